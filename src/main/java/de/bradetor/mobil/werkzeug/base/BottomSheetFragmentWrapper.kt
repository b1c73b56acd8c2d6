/*
 * Keeps a bottom sheet in the activity layout in step with its view model. As the sheet slides,
 * its width grows from the view model's collapsed width to the screen width, and the title's text
 * size and padding scale with it. The handle icon plays a collapse or expand animation whenever
 * the state changes. setupBottomSheet runs from onActivityCreated, after onViewCreated has set
 * screenWidth: it restores the saved state, then registers the sheet callback and the width
 * observer, and onDestroyView removes the observer. Toggle requests arrive as sticky bus events,
 * which are removed when handled so they are not delivered again.
 */
package de.bradetor.mobil.werkzeug.base

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.velvorio.ms.util.trampolin.util.DeviceUtil
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.RebuildAuswahlSectionsEvent
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.werkzeuge.ToggleBottomSheetEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Suppress("unused")
abstract class BottomSheetFragmentWrapper<BINDING: ViewDataBinding, VM: BottomSheetViewModelWrapper<*>> : BaseFragment<BINDING, VM>() {

    var expandedAnimation: AnimatedVectorDrawableCompat? = null // expand-collapse icon animations
    var collapsedAnimation: AnimatedVectorDrawableCompat? = null

    /**
     * Stays null until setupBottomSheet loads it; while null, onSlide uses the raw slide offset.
     */
    var interpolator: Interpolator? = null

    /**
     * Stays 0 until onViewCreated, so onSlide and forced full width only work after that.
     */
    var screenWidth = 0

    /**
     * Each of these getters searches the activity's view tree on every access. They return null if
     * the id is absent and throw if the fragment is not attached.
     */
    val handle: View?
        get() = requireActivity().findViewById(R.id.info)
    val bottomSheetTextView: TextView?
        get() = requireActivity().findViewById<TextView>(R.id.txt_title)
    val bottomSheetImageView: ImageView?
        get() = requireActivity().findViewById<ImageView>(R.id.iv_bottom_sheet)
    val bottomSheet: View?
        get() = requireActivity().findViewById(R.id.bottom_sheet)

    // bottomSheet changed #1
    private val bottomSheetWidthCallbacks = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The callback can fire while the fragment is detached, where the view getters would
            // throw.
            if (!isAdded) return
            val observableInt = if (sender is ObservableInt) sender else null
            observableInt?.let {
                val width = it.get()
                // Runs only when the new width is 0 and the sheet is not collapsed. Because the
                // sheet is not collapsed, the toggle collapses it, so an empty selection closes
                // the sheet.
                if (!(width != 0 || (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED))) {
                    onToggleBottomSheet(ToggleBottomSheetEvent())
                }
                // The width is written directly only while the sheet is collapsed; while it is
                // open, onSlide controls the width.
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) bottomSheet?.layoutParams?.width = width
            }
        }
    }

    // bottomSheet changed #2
    private val bottomSheetCallbacks = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A NaN width would become 0 through toInt and shrink the sheet to nothing.
            if (slideOffset.isNaN()) return

            val interpolatedOffset = if (interpolator != null) interpolator!!.getInterpolation(slideOffset) else slideOffset
            val sheetWidth = viewModel.getSheetWidth()
            // For example, a sheetWidth of 400 px, a screenWidth of 1080 and an interpolated
            // offset of 0.75 give 400 + 680 × 0.75 = 910 px; the text size becomes 16 + 4 × 0.75 =
            // 19.
            val width = sheetWidth + ((screenWidth - sheetWidth) * interpolatedOffset)
            // From the collapsed size and padding, size goes 16 to 20 and padding 16 to 30 dp as
            // offset goes 0 to 1.
            val textSize = BottomSheetViewModelWrapper.COLLAPSED_TITLE_SIZE + ((BottomSheetViewModelWrapper.EXPANDED_TITLE_SIZE - BottomSheetViewModelWrapper.COLLAPSED_TITLE_SIZE) * interpolatedOffset)
            val textPadding = BottomSheetViewModelWrapper.COLLAPSED_TITLE_PADDING + ((BottomSheetViewModelWrapper.EXPANDED_TITLE_PADDING - BottomSheetViewModelWrapper.COLLAPSED_TITLE_PADDING) * interpolatedOffset)
            bottomSheetTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            bottomSheetTextView?.setPadding(DeviceUtil.convertDpToPixel(textPadding), 0, 0, 0)
            bottomSheet.layoutParams.width = width.toInt()
            bottomSheet.requestLayout()
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Saving the state first lets the view model recompute the title and width for it.
            viewModel.setNewBottomSheetState(newState)
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetImageView?.setImageDrawable(collapsedAnimation)
                    collapsedAnimation?.start()
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetImageView?.setImageDrawable(expandedAnimation)
                    expandedAnimation?.start()
                }
            }
        }
    }

    /**
     * Computed on every access. BottomSheetBehavior.from throws if the view has no
     * BottomSheetBehavior in its layout params.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = this.bottomSheet?.let { BottomSheetBehavior.from(it) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = DeviceUtil.getScreenWidth()
    }

    private fun setupBottomSheet() {
        // decelerate_quad makes the width and title change quickly at first and slow near full
        // expansion.
        interpolator = AnimationUtilsCompat.loadInterpolator(requireContext(), android.R.interpolator.decelerate_quad)
        collapsedAnimation = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.animated_bottom_sheet_collapsed)
        expandedAnimation = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.animated_bottom_sheet_expanded)

        if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet?.let {
                bottomSheetCallbacks.onSlide(it, 1f) // animate layout to full width
            }
            // Full width and title size are applied before the state is set, so a restored
            // expanded sheet does not animate from the narrow width.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet?.let {
                // A collapsed sheet gets the view model's width back, and only when that width
                // differs from the current one.
                if (viewModel.sheetWidth.get() != it.width) {
                    bottomSheet?.layoutParams?.width = viewModel.sheetWidth.get()
                }
            }
        }
        // The collapsed icon is set whatever the state; onResume, which runs later, switches it to
        // the expanded icon if needed.
        bottomSheetImageView?.setImageDrawable(collapsedAnimation)

        bottomSheetBehavior?.setBottomSheetCallback(bottomSheetCallbacks)
        viewModel.sheetWidth.addOnPropertyChangedCallback(bottomSheetWidthCallbacks)
        // Setting sheetWidth here fires the observer registered just above.
        viewModel.updateBottomSheetParams() // manually force visual update of bottomSheet elements
    }

    @Subscribe(sticky = true)
    fun onToggleBottomSheet(event: ToggleBottomSheetEvent) {
        // Without this removal, the sticky event would toggle the sheet again the next time a
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(event)
        // Only a collapsed sheet expands. Any other state, including dragging or settling,
        // collapses it, and a missing behavior makes the assignment do nothing.
        if (bottomSheetBehavior != null && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // This width takes effect only once the sheet is laid out again.
        if (event.forceFullWidth) bottomSheet?.layoutParams?.width = screenWidth
    }

    override fun onResume() {
        super.onResume()
        ensureBottomSheetImageViewState()
    }

    override fun onDestroyView() {
        // The view model lives longer than the view, so the observer must be removed to stop it
        // calling this fragment.
        viewModel.sheetWidth.removeOnPropertyChangedCallback(bottomSheetWidthCallbacks)
        super.onDestroyView()
    }

    private fun ensureBottomSheetImageViewState() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            // The drawable is compared first so that resuming does not replay an animation already
            // shown.
            if (bottomSheetImageView?.drawable != collapsedAnimation) {
                bottomSheetImageView?.setImageDrawable(collapsedAnimation)
                collapsedAnimation?.start()
            }
        } else {
            // Every state other than collapsed counts as open here.
            if (bottomSheetImageView?.drawable != expandedAnimation) {
                bottomSheetImageView?.setImageDrawable(expandedAnimation)
                expandedAnimation?.start()
            }
        }
    }

    @Subscribe
    fun onAuswahlChangedEvent(event: RebuildAuswahlSectionsEvent) {
        viewModel.rebuildSections()
    }
}
