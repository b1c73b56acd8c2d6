/*
 * Shows a booking screen with a horizontally paged list of Werkzeuge and a list of sections, and
 * leaves the decisions to WerkzeugbuchungViewModel. Page changes, EventBus events and activity
 * results go into the view model. The view model's currentState comes back through
 * stateChangedCallback, which shows or removes a QR scanner in the qr_reader container. Photo and
 * selection screens are started for a result, and every result is passed to
 * viewModel.handleResult, which tells them apart by request code. The state callback is attached
 * only between onResume and onPause.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.velvorio.ms.util.blitzdings.ui.vision.VisionScannerDialogFragment
import de.bradetor.mobil.commons.utils.scanner.QRReader
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.ActivityWerkzeugbuchungBinding
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OnEntityDeletedEvent
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OpenEntitySelectionEvent
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterEvent
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.AddDokumentEvent
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.DeleteDokumentEvent
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.ShowDokumentDetailEvent
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.custom.SectionLayoutManager
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.RecyclerPagerHelper
import de.bradetor.mobil.werkzeug.util.RecyclerPagerListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import toothpick.Lazy

class WerkzeugbuchungFragment : BaseFragment<ActivityWerkzeugbuchungBinding, WerkzeugbuchungViewModel>(),
  RecyclerPagerListener {

  /**
   * Lazy, so the QRReader is only resolved once a scan state actually needs the scanner.
   */
  @Inject
  lateinit var qrReader: Lazy<QRReader>

  /**
   * The scanner currently placed in R.id.qr_reader, or null when none is shown; it is kept so the
   * same instance can be removed later.
   */
  var visionFragment: VisionScannerDialogFragment? = null

  override fun getContentViewId(): Int = R.layout.activity_werkzeugbuchung
  override fun getClassOfViewModel(): Class<WerkzeugbuchungViewModel> = WerkzeugbuchungViewModel::class.java

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setHasOptionsMenu(true)
    trampolinActivity.setSupportActionBar(binding.toolbar)

    trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    trampolinActivity.title = binding.toolbar.title

    binding.werkzeugliste.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    // The helper reports each settled page through onPageSelected, which changes the view model's
    // selected Werkzeug.
    RecyclerPagerHelper(10).attachToRecyclerView(binding.werkzeugliste, this)

    SectionLayoutManager(requireContext()).setup(binding.rcvSections)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel.handleResult(requestCode, resultCode, data)
  }

  override fun onResume() {
    super.onResume()
    // Attached only while resumed and detached in onPause, so no scanner transaction is committed
    // while the fragment is paused and repeated resumes never register the callback twice.
    viewModel.currentState.addOnPropertyChangedCallback(stateChangedCallback)
  }

  override fun onPause() {
    super.onPause()
    viewModel.currentState.removeOnPropertyChangedCallback(stateChangedCallback)
  }

  // Shows the QR scanner while scanning for an Entnahme, removes it otherwise
  val stateChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      // A null state returns early and leaves any shown scanner in place.
      val state = viewModel.currentState.get() ?: return

      // When the state is SCAN_FOR_ENTNAHME and showQRReader() is true, a fresh scanner is built
      // on every state change; replace swaps it for whatever the container holds instead of
      // stacking a second one.
      if (state.type == BuchungStateType.SCAN_FOR_ENTNAHME && viewModel.showQRReader()) {
        visionFragment = qrReader.get().barcodeReaderFragmentBuilder
          .continuousRead(true)
          .previewMatchParent(true)
          .buildVisionFragment()

        childFragmentManager.beginTransaction().replace(R.id.qr_reader, visionFragment!!).commit()
      } else if (visionFragment != null) {
        childFragmentManager.beginTransaction().remove(visionFragment!!).commit()
        visionFragment = null
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar Up arrow is routed to the activity's back handling, so it behaves like the back
    // key.
    if (item.itemId == android.R.id.home) {
      requireActivity().onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPageSelected(index: Int) {
    viewModel.selectWerkzeug(index)
  }

  @Subscribe
  fun onAddDokumentEvent(event: AddDokumentEvent) {
    // With no DMS entry created, nothing is started. Otherwise the photo screen gets the entry key
    // and photo path, and its result comes back through onActivityResult under
    // TAKE_PICTURE_REQUEST_CODE.
    val dmsEntry = viewModel.createNewDMSForCurrentWerkzeug() ?: return

    startActivityForResult(
      FotoActivity.newIntent(
        FotoFragmentType.ADD,
        dmsEntry.primaryKey,
        dmsEntry.photoFile.absolutePath,
        event.pickType
      ),
      WerkzeugbuchungViewModel.TAKE_PICTURE_REQUEST_CODE
    )
  }

  @Subscribe
  fun onShowDokumentDetailsEvent(event: ShowDokumentDetailEvent) {
    // Opens the existing document; its result reaches handleResult under
    // EDIT_PICTURE_REQUEST_CODE.
    startActivityForResult(
      FotoActivity.newIntent(FotoFragmentType.DETAIL, event.dmsEntry.primaryKey),
      WerkzeugbuchungViewModel.EDIT_PICTURE_REQUEST_CODE
    )
  }

  @Subscribe
  fun onDeleteDokumentEvent(event: DeleteDokumentEvent) {
    viewModel.deleteDokumentForWerkzeug(event.werkzeugUuid, event.dmsEntry)
  }

  @Subscribe
  fun onScrollToSelectedWerkzeugPositionEvent(event: ScrollToSelectedWerkzeugPositionEvent) {
    binding.werkzeugliste.smoothScrollToPosition(event.position)
  }

  @Subscribe
  fun onOpenEntitySelectionEvent(event: OpenEntitySelectionEvent) {
    // The event supplies its own request code, which handleResult uses to recognise which
    // selection returned.
    startActivityForResult(event.intent, event.requestCode)
  }

  @Subscribe
  fun onWeiterEvent(event: WeiterEvent) {
    viewModel.onWeiterClicked()
  }

  @Subscribe
  fun onEntityDeletedEvent(event: OnEntityDeletedEvent) {
    viewModel.onEntityDeleted(event.requestCode, event.targetUuids)
  }
}
