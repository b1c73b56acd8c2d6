/*
 * Data-binding adapters drive floating action buttons from boolean state. One attribute shows or
 * hides plain and extended buttons. Another swaps in and starts animated vector icons, caching
 * both drawables in view tags so later bindings reuse them.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.bradetor.mobil.werkzeug.R

object FabBinder {

    /**
     * Mit diesem BindingAdapter kann die Sichtbarkeit eines (Extended)FloatingActionButton an- oder
     * ausgeschaltet werden.
     */
    @JvmStatic
    @BindingAdapter("showOrHide")
    fun showHideBinder(view: FloatingActionButton, isVisible: Boolean) {
        if (isVisible) {
            view.show()
        } else {
            view.hide()
        }
    }

    /**
     * Order matters for the extended button. On show it appears first and extends only in onShown.
     * On hide it shrinks first and hides only once onShrunken fires, passing the same callback on
     * to hide.
     */
    @JvmStatic
    @BindingAdapter("showOrHide")
    fun showHideBinder(view: ExtendedFloatingActionButton, isVisible: Boolean) {
        if (isVisible) {
            view.show(object : ExtendedFloatingActionButton.OnChangedCallback() {
                override fun onShown(extendedFab: ExtendedFloatingActionButton?) {
                    super.onShown(extendedFab)
                    extendedFab?.extend()
                }
            })
        } else {
            view.shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {
                override fun onShrunken(extendedFab: ExtendedFloatingActionButton?) {
                    super.onShrunken(extendedFab)
                    extendedFab?.hide(this)
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter("animateOpenOrClose")
    fun animateOpenCloseBinder(view: FloatingActionButton, open: Boolean?) {
        // A null animation_setup tag means this view has not yet stored both drawables.
        val animationSetup = view.getTag(R.id.animation_setup) as? Boolean

        val openAnimation: AnimatedVectorDrawableCompat?
        val closeAnimation: AnimatedVectorDrawableCompat?
        if (animationSetup == null) {
            // If either drawable cannot be created, the method returns before setting any tag, so
            // the next binding tries again.
            openAnimation = AnimatedVectorDrawableCompat.create(view.context, R.drawable.fab_open_to_close)
                ?: return
            closeAnimation = AnimatedVectorDrawableCompat.create(view.context, R.drawable.fab_close_to_open)
                ?: return
            view.setTag(R.id.open_animation, openAnimation)
            view.setTag(R.id.close_animation, closeAnimation)
            // Verhindert, dass die Animationen jedes Mal neu erstellt werden.
            view.setTag(R.id.animation_setup, true)
        } else {
            openAnimation = view.getTag(R.id.open_animation) as? AnimatedVectorDrawableCompat
            closeAnimation = view.getTag(R.id.close_animation) as? AnimatedVectorDrawableCompat
            // The setup tag exists but a cached drawable is missing or of another type, so the
            // icon is left unchanged.
            if (openAnimation == null || closeAnimation == null) {
                return
            }
        }

        // A null state leaves the icon as it is. true sets and plays the fab_open_to_close
        // drawable; false sets and plays fab_close_to_open.
        if (open != null) {
            if (view.drawable == null) {
                view.setImageDrawable(openAnimation)
            }
            if (open) {
                view.setImageDrawable(openAnimation)
                openAnimation.start()
            } else {
                view.setImageDrawable(closeAnimation)
                closeAnimation.start()
            }
        }
    }
}
