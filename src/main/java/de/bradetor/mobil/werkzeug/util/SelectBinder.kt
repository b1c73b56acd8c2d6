/*
 * Binds the selected attribute to View.isSelected; a null value leaves the current state
 * unchanged.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.View
import androidx.databinding.BindingAdapter

object SelectBinder {

    @BindingAdapter("selected")
    @JvmStatic
    fun bindSelectedState(view: View, selected: Boolean?) {
        selected?.let {
            view.isSelected = selected
        }
    }

}
