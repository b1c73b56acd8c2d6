/*
 * Delays SearchView text changes and submits by DEBOUNCE_DELAY milliseconds on a main-thread
 * handler. Only the last input within that window reaches the LiveData query.
 */
package de.bradetor.mobil.werkzeug.util

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData

internal class DebouncedQueryTextListener(
    private val liveQuery: MutableLiveData<String>
) : SearchView.OnQueryTextListener {

    val debouncer: Handler = Handler(Looper.getMainLooper())

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Clearing every pending callback first means each new input restarts the 400 ms wait.
        debouncer.removeCallbacksAndMessages(null)
        debouncer.postDelayed({ setQuery(query) }, DEBOUNCE_DELAY)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        debouncer.removeCallbacksAndMessages(null)
        debouncer.postDelayed({ setQuery(newText) }, DEBOUNCE_DELAY)
        return true
    }

    private fun setQuery(query: String?) {
        // Null text and text equal to the current query are dropped, so observers see no duplicate
        // values.
        if (query == null || query == liveQuery.value) return
        debouncer.removeCallbacksAndMessages(null)
        liveQuery.postValue(query)
    }

    companion object {
        val DEBOUNCE_DELAY: Long = 400L
    }
}
