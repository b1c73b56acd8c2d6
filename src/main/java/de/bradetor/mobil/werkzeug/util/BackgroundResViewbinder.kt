/*
 * Data binding adapter for the "backgroundRes" attribute that sets the bound value as the view
 * group's background resource.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import androidx.databinding.BindingAdapter

object BackgroundResViewbinder {
  @JvmStatic
  @BindingAdapter("backgroundRes")
  fun bindBackgroundRes(view: ViewGroup, backgroundRes: Int) {
    view.setBackgroundResource(backgroundRes)
  }
}
