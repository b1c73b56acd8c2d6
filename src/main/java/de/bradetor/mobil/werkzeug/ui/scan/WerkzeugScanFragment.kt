/*
 * Hosts a scan screen that embeds a camera barcode reader as a child fragment and relabels codes
 * that were already scanned. The reader is built once from the lazily injected QRReader. It is
 * shown after the enter animation ends if the view model's isQRReaderVisible flag is set, or when
 * the camera menu action is chosen. Showing it sets that flag and rebuilds the menu so the camera
 * action hides. While the fragment is resumed, a callback on scannedGraphicIds relabels each
 * listed graphic in the reader. A DoneEvent, from the event bus or built by the home button,
 * removes the reader at once and posts a sticky result event.
 */
package de.bradetor.mobil.werkzeug.ui.scan

import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment
import de.bradetor.mobil.commons.utils.scanner.QRReader
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugScanBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import toothpick.Lazy

class WerkzeugScanFragment : BaseFragment<FragmentWerkzeugScanBinding, WerkzeugScanViewModel>() {
    /**
     * Lazy, so the QRReader is only resolved on the first get() in showBarcodeReaderFragment.
     */
    @Inject
    lateinit var qrReader: Lazy<QRReader>

    /**
     * Stays null until the reader is first shown, and is reused after that, so showing it again
     * puts the same instance back into the container.
     */
    var barcodeReaderFragment : VisionScannerDialogFragment? = null

    private val scannedBarcodesObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // If the reader was never created, there is no overlay to relabel.
            val fragment = barcodeReaderFragment ?: return

            // The map's values are the graphic ids looked up in the reader. Its keys are not used
            // here.
            val gidsMap = viewModel.scannedGraphicIds.get() as? Map<String, Int>

            gidsMap?.apply {
                values.forEach {
                    fragment.getById(it)?.apply {
                        text = this@WerkzeugScanFragment.getString(R.string.already_scanned)
                        // postInvalidate asks the overlay to redraw even when this callback runs
                        // off the main thread.
                        postInvalidate()
                    }
                }
            }
        }
    }

    override fun getClassOfViewModel(): Class<WerkzeugScanViewModel> = WerkzeugScanViewModel::class.java

    override fun getContentViewId(): Int = R.layout.fragment_werkzeug_scan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setTranslationZ(view, 1.0f)

        setHasOptionsMenu(true)

        trampolinActivity.setSupportActionBar(this.binding.toolbar)

        trampolinActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_primary)
        trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.title = getString(R.string.scan)
    }

    override fun onResume() {
        super.onResume()

        // This is repeated on resume so the shared activity's action bar is this toolbar with the
        // close icon each time the fragment returns to the foreground.
        trampolinActivity.setSupportActionBar(this.binding.toolbar)

        trampolinActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_primary)
        trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The callback is added here and removed in onPause, so relabelling only happens while the
        // fragment is resumed. The view model also stops referencing this fragment once it is
        // paused.
        viewModel.scannedGraphicIds.addOnPropertyChangedCallback(scannedBarcodesObserver)
    }

    override fun onPause() {
        super.onPause()

        viewModel.scannedGraphicIds.removeOnPropertyChangedCallback(scannedBarcodesObserver)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Resources.ID_NULL means no animation resource was given. In that case null is returned
        // and the default transition applies.
        return nextAnim.takeUnless { it == Resources.ID_NULL }?.let {
            AnimationUtils.loadAnimation(context, nextAnim)?.apply {
                // show the scanner only once the enter animation has finished
                if (enter) {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation : Animation?) { }

                        override fun onAnimationStart(animation : Animation?) { }

                        override fun onAnimationEnd(animation : Animation?) {

                            // Posting to the app bar's queue makes the child fragment transaction
                            // run after the animation callback has returned.
                            binding.appBar.post {
                                if (viewModel.isQRReaderVisible.get()) {
                                    showBarcodeReaderFragment()
                                }
                            }

                        }
                    })
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu : Menu, menuInflater : MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        menuInflater.inflate(R.menu.menu_werkzeug_scan, menu)

        menu.findItem(R.id.action_camera)?.apply {
            // The camera action shows only when the connector reports no scanner and the reader is
            // not already visible. For example, false and false shows it, and either being true
            // hides it.
            isVisible = !viewModel.blitzdingsConnectorByLazy.get().hasScanner() && !viewModel.isQRReaderVisible.get()
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    private fun showBarcodeReaderFragment() {
        // Builds the reader once, with continuous reading and a preview that matches the parent.
        if (barcodeReaderFragment == null) {
            barcodeReaderFragment =
                qrReader.get()
                        .barcodeReaderFragmentBuilder
                        .continuousRead(true)
                        .previewMatchParent(true)
                        .buildVisionFragment()
        }

        barcodeReaderFragment?.also {
            childFragmentManager.beginTransaction()
                                .replace(R.id.qr_reader, it)
                                .commit()
        }

        // The flag makes a later enter animation reopen the reader. Invalidating the menu re-runs
        // onCreateOptionsMenu, which hides the camera action.
        viewModel.isQRReaderVisible.set(true)
        trampolinActivity.invalidateOptionsMenu()
    }

    /**
     * This is an event bus subscriber, and the home button also calls it directly with an empty
     * DoneEvent.
     */
    @Subscribe
    fun closeQRReaderBeforeQuit(event: DoneEvent) {
        // commitNow removes the reader synchronously, so it is gone before the result is posted.
        barcodeReaderFragment?.also {
            childFragmentManager.beginTransaction()
                                .remove(it)
                                .commitNow()
        }

        // Posting it sticky keeps the latest result for subscribers that register later.
        EventBus.getDefault().postSticky(event.toResultEvent())
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        return when (item.itemId) {
            R.id.action_camera -> {
                showBarcodeReaderFragment()
                true
            }

            android.R.id.home -> {
                // The close icon finishes with no uuids and openBottomSheet false.
                closeQRReaderBeforeQuit(DoneEvent())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
