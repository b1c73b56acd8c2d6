/*
 * Base for activities with a bottom sheet whose width, title size and title padding follow the
 * sheet's slide between collapsed and expanded. The BottomSheetBehavior callback reports each new
 * state to the view model, and setupBottomSheet reads that state back on creation to restore the
 * sheet. The view model's sheetWidth observable drives the collapsed width, and a width of zero
 * forces a collapse. A sticky ToggleBottomSheetEvent flips the sheet between collapsed and
 * expanded. The views are looked up by id on each access, so in layouts without them those steps
 * do nothing.
 */
package de.bradetor.mobil.werkzeug.base

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.velvorio.ms.util.trampolin.util.DeviceUtil
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.ui.werkzeuge.ToggleBottomSheetEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BottomSheetActivityWrapper<BINDING : ViewDataBinding, VM : BottomSheetViewModelWrapper<*>> : BaseActivity<BINDING, VM>() {

    /**
     * Both arrow animations and the interpolator are created in setupBottomSheet and stay null
     * before onCreate.
     */
    var collapsedAnimation: AnimatedVectorDrawableCompat? = null
    var expandedAnimation: AnimatedVectorDrawableCompat? = null
    var interpolator: Interpolator? = null

    /**
     * Each getter calls findViewById anew, so the result is null until the content view is set, or
     * if the layout lacks the id.
     */
    val handle: View? get() { return findViewById(R.id.info) }
    val bottomSheetTextView: TextView? get() { return findViewById(R.id.txt_title) }
    val bottomSheetImageView: ImageView? get() { return findViewById<ImageView>(R.id.iv_bottom_sheet) }
    val bottomSheet: View? get() { return findViewById(R.id.bottom_sheet) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBottomSheet()
    }

    override fun onDestroy() {
        // The width callback is attached to the view model's observable in setupBottomSheet;
        // removing it here stops that observable from calling back into a destroyed activity.
        viewModel.sheetWidth.removeOnPropertyChangedCallback(bottomSheetWidthCallbacks)
        super.onDestroy()
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return bottomSheet?.let { BottomSheetBehavior.from(it) }
    }

    private fun setupBottomSheet() {
        // decelerate_quad maps an offset x to 1-(1-x)^2, which onSlide applies before scaling the
        // width and the text.
        interpolator = AnimationUtilsCompat.loadInterpolator(this, android.R.interpolator.decelerate_quad)

        collapsedAnimation = AnimatedVectorDrawableCompat.create(this, R.drawable.animated_bottom_sheet_collapsed)
        expandedAnimation = AnimatedVectorDrawableCompat.create(this, R.drawable.animated_bottom_sheet_expanded)

        //
        //  Restore Bottom Sheet State
        //
        if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            if (bottomSheet != null) {
                // Calling onSlide with offset 1.0 applies the fully expanded width, font size and
                // padding at once, without waiting for the behavior to report a slide.
                bottomSheetCallbacks.onSlide(bottomSheet!!, 1.0f)
            }
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            // only set the width if it differs from the stored one
            if (!(bottomSheet != null && viewModel.sheetWidth.get() == bottomSheet!!.width)) {
                val layoutParams = bottomSheet?.layoutParams
                layoutParams?.width = viewModel.sheetWidth.get()
            }
        }

        // The collapsed drawable is shown first even when the sheet was restored as expanded;
        // onStateChanged swaps it once the behavior reports a state.
        bottomSheetImageView?.setImageDrawable(collapsedAnimation)

        //
        //  Set bottom sheet callbacks
        //
        getBottomSheetBehavior()?.setBottomSheetCallback(bottomSheetCallbacks)

        viewModel.sheetWidth.addOnPropertyChangedCallback(bottomSheetWidthCallbacks)

        // Runs after the width callback is attached, so any change it makes to sheetWidth is
        // already observed.
        viewModel.updateBottomSheetParams()
    }

    @Subscribe(sticky = true)
    fun onToggleBottomSheet(event: ToggleBottomSheetEvent) {
        // The sticky event is removed first, so a subscriber registered later does not receive the
        // same toggle again.
        EventBus.getDefault().removeStickyEvent(event)
        // Only a collapsed sheet is expanded; every other state, including dragging or settling,
        // leads to a collapse request.
        if (getBottomSheetBehavior() != null && getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private val bottomSheetCallbacks = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Storing the state in the view model is what lets setupBottomSheet restore it after
            // the activity is recreated.
            viewModel.setNewBottomSheetState(newState)

            when(newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetImageView?.setImageDrawable(expandedAnimation)
                    expandedAnimation?.start()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetImageView?.setImageDrawable(collapsedAnimation)

                    collapsedAnimation?.start()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A NaN offset would carry into the width and the text size, so it is dropped.
            if (slideOffset.isNaN()) {
                return
            }

            var slideOffset = slideOffset

            if (interpolator != null) {
                slideOffset = interpolator!!.getInterpolation(slideOffset)
            }

            // change width, font size and padding
            val iMaxEndWidth = viewModel.getSheetWidth()

            // With a sheet width of 400 px, a screen width of 1080 px and a raw offset of 0.5, the
            // interpolator gives 0.75 and the width becomes 400 + 680 * 0.75 = 910 px; offset 0
            // keeps 400 px, and offset 1 fills the screen.
            val fNewEndWidth = iMaxEndWidth + (DeviceUtil.getScreenWidth() - iMaxEndWidth) * slideOffset

            val fMaxEndFontSize = 4.0f
            val fSmallFontSize = 16.0f
            // The title grows from 16 dp to 20 dp; at an interpolated 0.75 it is 19 dp.
            val fNewEndFontSize = fSmallFontSize + fMaxEndFontSize * slideOffset

            val fMaxEndFontOffset = 14.0f
            // The left padding also starts at fSmallFontSize, 16 dp, and grows to 30 dp; at 0.75
            // it is 26.5 dp, which is converted to pixels before use.
            val fNewEndFontOffset = fSmallFontSize + fMaxEndFontOffset * slideOffset

            bottomSheetTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fNewEndFontSize)
            bottomSheetTextView?.setPadding(DeviceUtil.convertDpToPixel(fNewEndFontOffset), 0, 0, 0)

            val layoutParams = bottomSheet.layoutParams
            layoutParams.width = fNewEndWidth.toInt()
            // Changing layoutParams.width alone does not re-measure the sheet, so a new layout
            // pass is requested.
            bottomSheet.requestLayout()
        }
    }

    private val bottomSheetWidthCallbacks = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            // A sender that is not an ObservableInt yields null and is ignored.
            val value = (sender as? ObservableInt)?.get()

            if (value != null) {
                // a width of zero collapses the bottom sheet
                if (value == 0) {
                    // With a null behavior the toggle sets nothing, so only a present sheet that
                    // is not collapsed actually changes.
                    if (getBottomSheetBehavior() == null || getBottomSheetBehavior()!!.state != BottomSheetBehavior.STATE_COLLAPSED) {
                        onToggleBottomSheet(ToggleBottomSheetEvent())
                    }
                }

                // The new width is applied only while the sheet is collapsed; while it is expanded
                // or sliding, onSlide sets the width.
                if (getBottomSheetBehavior() != null && getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    val layoutParams = bottomSheet?.layoutParams
                    layoutParams?.width = value
                }
            }
        }
    }
}
