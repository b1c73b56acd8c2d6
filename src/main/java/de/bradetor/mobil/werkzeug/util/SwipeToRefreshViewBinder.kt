/*
 * Binding adapters for a SwipeRefreshLayout: one applies the primary colour and attaches a refresh
 * listener, the other drives the spinner from a nullable Boolean.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.bradetor.mobil.werkzeug.R

object SwipeToRefreshViewBinder {
    @BindingAdapter("onSwipeToRefresh")
    @JvmStatic
    fun bindSwipeToRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // A null listener keeps any listener already attached, but the colour scheme is still
        // applied.
        if (listener != null) {
            swipeRefreshLayout.setOnRefreshListener(listener)
        }
    }

    @BindingAdapter("isRefreshing")
    @JvmStatic
    fun bindSwipeToRefreshState(swipeRefreshLayout: SwipeRefreshLayout, isRefreshing: Boolean?) {
        // Null leaves the spinner state as it is.
        if (isRefreshing != null) {
            swipeRefreshLayout.isRefreshing = isRefreshing
        }
    }
}
