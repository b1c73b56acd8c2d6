/*
 * Shows one Werkzeug in a sectioned list, with a collapsing app bar, an edit menu item and a scan
 * panel that slides in from below. Lifecycle callbacks wire views and listeners to
 * WerkzeugDetailsViewModel, and EventBus subscriber methods react to events from elsewhere. The
 * photo flow runs from the edit item to viewModel.onEditImageClick, through the bottom sheet, then
 * to FotoActivity, whose result returns through onActivityResult to the view model. The scan
 * panel's position is kept in step with viewModel.isShowingScanDialog and the panel's height.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment
import de.bradetor.mobil.commons.utils.scanner.QRReader
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.DialogWerkzeugDetailsFotoEditierenBinding
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugdetailsBinding
import de.bradetor.mobil.werkzeug.gears.sections.details.OpenDmsFile
import de.bradetor.mobil.werkzeug.gears.sections.details.OpenInfoFeldInhalt
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugBookingDoneEvent
import de.bradetor.mobil.werkzeug.ui.custom.SectionLayoutManager
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.GlideBinder

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import toothpick.Lazy

class WerkzeugDetailsFragment : BaseFragment<FragmentWerkzeugdetailsBinding, WerkzeugDetailsViewModel>() {

    @Inject
    lateinit var qrReader: Lazy<QRReader>

    /**
     * Null until the first showVision event, then reused. onCloseScanFragment dismisses it but
     * leaves the field set, so the same instance is attached again later.
     */
    private var visionScannerDialogFragment: VisionScannerDialogFragment? = null

    override fun getClassOfViewModel() = WerkzeugDetailsViewModel::class.java

    override fun getContentViewId() = R.layout.fragment_werkzeugdetails

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the activity's action bar, so the home arrow and this fragment's
        // menu appear in it.
        trampolinActivity.setSupportActionBar(binding.toolbar)
        trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        val sectionLayoutManager = SectionLayoutManager(requireContext())
        sectionLayoutManager.setup(binding.rcv)
        // The fragment is the owner here, and it outlives its view, so onDestroyView removes the
        // observer to keep a recreated view from adding a second one.
        viewModel.isEditImagePossible.observe(this, isEditImagePossibleObserver)

        binding.backCardView.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onDestroyView() {
        viewModel.isEditImagePossible.removeObserver(isEditImagePossibleObserver)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Offsets are forwarded only while the fragment is resumed, because onPause removes the
        // listener.
        binding.appBar.addOnOffsetChangedListener(appBarChangeListener)
        // The panel jumps to the state the view model holds, without animation.
        updateScanDialogVisibilty()
    }

    override fun onPause() {
        super.onPause()

        binding.appBar.removeOnOffsetChangedListener(appBarChangeListener)
        updateScanDialogVisibilty()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_werkzeug_detail, menu)

        // A null value, before the LiveData is first set, hides the item. Each change triggers the
        // observer, which invalidates the menu and reruns this method.
        menu.findItem(R.id.action_edit).isVisible = viewModel.isEditImagePossible.value ?: false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is consumed here. action_edit still falls through and returns super's result.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        } else if (item.itemId == R.id.action_edit) {
            viewModel.onEditImageClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FotoActivity results come back here, with
        // WerkzeugDetailsViewModel.EDIT_PICTURE_REQUEST_CODE as the request code.
        viewModel.onHandleResult(requestCode, resultCode, data)
    }

    /**
     * i is the vertical offset: 0 when the bar is fully expanded, down to -totalScrollRange when
     * it is collapsed.
     */
    private val appBarChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
        viewModel.onAppBarOffsetChanged(appBarLayout.totalScrollRange, i)
    }

    private fun updateScanDialogVisibilty() {
        if (viewModel.isShowingScanDialog) {
            binding.scanContainer.translationY = 0f
            binding.scanContainer.visibility = View.VISIBLE
        } else {
            // The panel is parked one height below its resting place. If the view is not laid out
            // yet, height is 0, but GONE hides it anyway.
            binding.scanContainer.translationY = binding.scanContainer.height.toFloat()
            binding.scanContainer.visibility = View.GONE
        }
    }

    /**
     * activity is null once the fragment is detached, and then nothing is invalidated.
     */
    private val isEditImagePossibleObserver = Observer<Boolean> { activity?.invalidateOptionsMenu() }

    @Subscribe
    fun onShowScanToProceedDialogEvent(event: ShowScanToProceedDialogEvent) {
        // The scanner is built only on the first showVision event. With continuousRead it keeps
        // reading after a hit.
        if (event.showVision && visionScannerDialogFragment == null) {
            visionScannerDialogFragment = qrReader.get().getBarcodeReaderFragmentBuilder()
                .continuousRead(true)
                .previewMatchParent(true)
                .buildVisionFragment()
        }

        // The panel starts one height lower and moves up by the same amount. With height 400 it
        // goes from 400 to 0 in 250 ms.
        binding.scanContainer.translationY = binding.scanContainer.height.toFloat()
        binding.scanContainer.animate()
            .withStartAction { binding.scanContainer.visibility = View.VISIBLE }
            .withEndAction { if (event.showVision && visionScannerDialogFragment != null) childFragmentManager.beginTransaction().replace(R.id.qr_reader, visionScannerDialogFragment!!).commit() }
            .translationYBy(-binding.scanContainer.height.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(250)
            .start()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun bookingDone(event: WerkzeugBookingDoneEvent) {
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event) // sticky event konsumieren
    }

    @Subscribe
    fun onOpenInfoFeldInhalt(event: OpenInfoFeldInhalt) {
        // A detached fragment has no context, and then the event is ignored.
        context?.let { context ->
            val uri: Uri = FileProvider.getUriForFile(context, "de.bradetor.mobil.werkzeug.infofeldprovider", event.infoFeldInhalt.photoFile)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, event.infoFeldInhalt.contentType)
            // The receiving app gets temporary read access to just this content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Subscribe
    fun onOpenDmsFile(event: OpenDmsFile) {
        context?.let { context ->
            event.dms.safelyGetPhotoFile(false)
            val uri: Uri = FileProvider.getUriForFile(context, "de.bradetor.mobil.werkzeug.dokumenteprovider", event.dms.photoFile)
            val intent = Intent(Intent.ACTION_VIEW)
            // The MIME type comes from the file's extension. A path ending in .pdf gives
            // application/pdf, and an unknown extension gives a null type.
            intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(GlideBinder.getExtensionFromFilename(event.dms.safelyGetPhotoFile()?.path)))
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Subscribe
    fun onCloseScanFragment(event: CloseScanFragment) {
        // Only the scanner is dismissed. The field keeps the instance for reuse.
        visionScannerDialogFragment?.dismiss()

        // The panel slides down by its own height, from 0 to height, before it becomes GONE.
        binding.scanContainer.animate()
            .translationYBy(binding.scanContainer.height.toFloat())
            .withEndAction { binding.scanContainer.visibility = View.GONE }
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(250)
            .start()
    }

    /**
     * Built on first use and then kept. Binding the view model as model lets the sheet's controls
     * call into it, for example to post OnEditImageEvent or CloseEditImageDialogEvent.
     */
    private val editImageDialog: BottomSheetDialog by lazy {
        // This view serves only as the parent for layout parameters. The binding does not attach
        // to it.
        val view = layoutInflater.inflate(R.layout.dialog_werkzeug_details_foto_editieren, null) as ViewGroup
        val dialogBinding = DialogWerkzeugDetailsFotoEditierenBinding.inflate(layoutInflater, view, false)
        dialogBinding.model = viewModel
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog
    }

    @Subscribe
    fun onOpenEditImageDialogEvent(event: OpenEditImageDialog) {
        editImageDialog.show()
    }

    @Subscribe
    fun onEditImage(event: OnEditImageEvent) {
        // A null DMS means no picture is started. Otherwise FotoActivity opens in ADD mode with
        // the new DMS key, its target file path and the pick type.
        viewModel.createNewDMSForCurrentWerkzeug()?.let { dms ->
            val addIntent = FotoActivity.newIntent(
                FotoFragmentType.ADD,
                dms.primaryKey,
                dms.photoFile.absolutePath,
                event.pickType
                )
            startActivityForResult(addIntent, WerkzeugDetailsViewModel.EDIT_PICTURE_REQUEST_CODE)
        }
    }

    @Subscribe
    fun onCloseEditImageDialog(event: CloseEditImageDialogEvent) {
        // Reading the lazy property creates the dialog first if it was never shown.
        editImageDialog.dismiss()
    }
}
