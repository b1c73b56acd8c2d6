/*
 * Backs a tool detail screen. It observes one computed tool record, chosen by the uuid from the
 * navigation args. Whenever that record changes, it rebuilds the display sections through a
 * generation check. It also works out button visibility for each booking type by combining the
 * floating menu's expanded state with the allowed booking types. Booking actions either open the
 * booking screen at once or first require a scan that must match one of the tool's scan codes;
 * selectedBuchungsTypAfterScan holds the chosen type until the scan matches, is cancelled or back
 * is pressed. Photo editing creates a document entry before capture, then links or deletes it when
 * the result arrives, saving on the IO dispatcher and scheduling a sync job.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.schnipsel.enums.PickType
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.getDocumentParent
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugDetailSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.AllowedBuchungstypGuardService
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.gears.sync.SyncWerkzeugFotoService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.asLiveData
import toothpick.Scope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.UUID

/**
 * Registered as the Observer of computedWerkzeugLive in onAttachedToLifecycle, so onChanged
 * receives each emitted record. As a CustomBackActionListener it consumes back presses while the
 * scan dialog is showing.
 */
class WerkzeugDetailsViewModel(scope: Scope, private val args: WerkzeugDetailsFragmentArgs) :
        BaseViewModel(scope), Observer<ComputedWerkzeug?>, CustomBackActionListener {

    companion object {
        /**
         * Only results carrying this request code are handled in onHandleResult; any other code is
         * ignored there.
         */
        const val EDIT_PICTURE_REQUEST_CODE = 100
    }

    /**
     * These lateinit fields are set from the Toothpick scope by
     * WerkzeugDetailsViewModel$$MemberInjector; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mitarbeiterRepository: MitarbeiterRepository
    @Inject
    lateinit var werkzeugService: WerkzeugService
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var mitarbeiterTagConverter: MitarbeiterZeitNFCTagConverter
    @Inject
    lateinit var werkzeugDetailSectionBuilder: WerkzeugDetailSectionBuilder
    @Inject
    lateinit var buchungRueckgabeValidatorService: BuchungRueckgabeValidatorService
    @Inject
    lateinit var guardService: AllowedBuchungstypGuardService
    @Inject
    lateinit var fotoRepository: FotoRepository
    @Inject
    lateinit var werkzeuRepository: WerkzeugRepository
    @Inject
    lateinit var dokumentService: DokumentService
    @Inject
    lateinit var syncWerkzeugFotoService: SyncWerkzeugFotoService
    @Inject
    lateinit var comService: ComService
    @Inject
    lateinit var dmsHelper: DMSHelper

    /**
     * True from startScan until the scan matches, is cancelled or back is pressed;
     * onCustomBackAction uses it to decide whether to consume back.
     */
    var isShowingScanDialog = false

    /**
     * Replaced as a whole by rebuildSections, and SectionAdapter reads from this same field.
     */
    val sections = ObservableField<Array<Section>>(arrayOf())
    val sectionAdapter = SectionAdapter(this@WerkzeugDetailsViewModel, sections)
    /**
     * Whether the floating action menu is expanded; every is...Possible flag built by fabVisibilty
     * is false while this is false.
     */
    val fabExtended = MutableLiveData(false)
    /**
     * The last entry made by createNewDMSForCurrentWerkzeug; onHandleResult links it on success or
     * deletes it on cancel.
     */
    private var fotoDmsEntry: DMSEntry? = null
    /**
     * Booking type chosen before a required scan; onBarcodeScanned reads it once the code matches
     * and then clears it.
     */
    private var selectedBuchungsTypAfterScan: BuchungsTyp? = null

    /**
     * Maps the query result list to its first element, so an empty result emits null and clears
     * the sections.
     */
    val computedWerkzeugLive = Transformations
            .map(werkzeugService.getWerkzeugWithComputedValues(args.werkzeugUuid, args.isBestandteil)) {
                it.firstOrNull()
            }
    val showActions: Boolean get() = args.showActions

    /**
     * Null records are dropped, and flatMapLatest cancels the previous record's guard flow when a
     * new record arrives, so only the newest record's allowed set is emitted.
     */
    val allowedBuchungsTypen: Flow<Set<BuchungsTyp>> = computedWerkzeugLive.asFlow()
            .filterNotNull()
            .flatMapLatest {
                guardService.getAllowedBuchungstypen(it)
            }

    /**
     * True only when the menu is expanded and typ is in the allowed set; combine emits nothing
     * until both flows have a value. Example: expanded with allowed {ENTNAHME} gives true for
     * ENTNAHME and false for WARTUNG.
     */
    private fun fabVisibilty(typ: BuchungsTyp) = fabExtended.asFlow().combine(allowedBuchungsTypen) { fabExpanded, allowed ->
        fabExpanded && allowed.contains(typ)
    }.asLiveData(context = viewModelScope.coroutineContext)

    val isEntnahmePossible = fabVisibilty(BuchungsTyp.ENTNAHME)
    val isUebergabePossible = fabVisibilty(BuchungsTyp.UEBERGABE)
    val isRuecknahmePossible = fabVisibilty(BuchungsTyp.RUECKNAHME)
    val isReservierungPossible = fabVisibilty(BuchungsTyp.RESERVIERUNG)
    val isWartungPossible = fabVisibilty(BuchungsTyp.WARTUNG)
    val isEditImagePossible = settings.isWerkzeugEditierenErlaubt().asLiveData()

    /**
     * Corner sizes at full expansion; onAppBarOffsetChanged scales the observable values down from
     * these as the app bar collapses.
     */
    private val expandedRoundedCornersSize = resources.getDimension(R.dimen.detail_rounded_corners_expanded)
    val dynamicRoundedCornerSize = ObservableFloat(expandedRoundedCornersSize)
    private val expandedCutCornersSize = resources.getDimension(R.dimen.detail_cut_corners_expanded)
    val dynamicCutCornerSize = ObservableFloat(expandedCutCornersSize)

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        // Observed with the owner's lifecycle, so onChanged only fires while the owner is active,
        // and observation ends when the owner is destroyed.
        computedWerkzeugLive.observe(owner, this@WerkzeugDetailsViewModel)
    }

    /**
     * Incremented on each rebuild; a build that finishes late publishes its sections only if no
     * newer rebuild has started since.
     */
    private var sectionsGeneration = 0

    override fun onChanged(werkzeug: ComputedWerkzeug?) {
        rebuildSections(werkzeug)
    }

    private fun rebuildSections(computedWerkzeug: ComputedWerkzeug?) {
        // Example: record A starts a build as generation 1, then record B arrives and takes 2;
        // when A's build finishes, 1 != 2 and its result is dropped. A null record also bumps the
        // counter, so a pending build cannot overwrite the cleared list.
        val generation = ++sectionsGeneration
        if (computedWerkzeug == null) {
            sections.set(arrayOf())
        } else {
            // The build runs inside async; the generation check and the set both happen inside
            // runOnUiThread, so they are compared and applied together.
            async {
                val sections = werkzeugDetailSectionBuilder.build(computedWerkzeug)
                runOnUiThread {
                    if (generation == sectionsGeneration) {
                        this.sections.set(sections)
                    }
                }
            }
        }
    }

    fun onAusgabeDetailsClicked(ausgabeUuid: String) {
        postEvent(WerkzeugDetailsFragmentDirections.openAusgabe(ausgabeUuid))
    }

    fun onWerkzeugBestandteilClick(werkzeugUuid: String?) {
        if (werkzeugUuid == null) return
        postEvent(WerkzeugDetailsFragmentDirections.openDetails(werkzeugUuid, true, true))
    }

    @Suppress("UNUSED_PARAMETER")
    fun toggleFab(v: View? = null) {
        // A null value counts as collapsed, so the first toggle expands the menu.
        fabExtended.value = !(fabExtended.value ?: false)
    }

    fun reservieren(v: View) {
        // Reservations pass skipScan, so they never require a scan.
        entnahmeBuchung(BuchungsTyp.RESERVIERUNG, true)
    }

    fun wartung(v: View) {
        entnahmeBuchung(BuchungsTyp.WARTUNG)
    }

    fun entnahme(v: View) {
        entnahmeBuchung(BuchungsTyp.ENTNAHME)
    }

    fun uebergabe(v: View) {
        entnahmeBuchung(BuchungsTyp.UEBERGABE)
    }

    /**
     * Toggles the menu, which collapses it when called from a visible action button. Nothing else
     * happens if no record is loaded yet.
     */
    private fun entnahmeBuchung(buchungsTyp: BuchungsTyp, skipScan: Boolean = false) {
        toggleFab()
        computedWerkzeugLive.value?.let { werkzeug ->
            selectedBuchungsTypAfterScan = buchungsTyp

            // A scan is needed only when skipScan is false, settings do not allow booking without
            // a scan, and the tool has at least one scan code; otherwise the booking opens at once
            // with the tool's uuid.
            if (!skipScan && !settings.isAusgabeOhneScanMoeglich() && !werkzeug.scanCodes.isNullOrEmpty()) {
                startScan()
                return
            }

            postEvent(WerkzeugDetailsFragmentDirections.openBuchung(
                    BookingBundle(buchungsTyp, listOf(werkzeug.uuid))
            ))
        }
    }

    fun ruecknahme(v: View) {
        toggleFab()
        computedWerkzeugLive.value?.let {
            // Return bookings go through the validator, which receives makeTrampolinDialog to
            // build any dialog it needs, instead of being opened here.
            buchungRueckgabeValidatorService.handleBookingRequest(
                    BookingBundle(BuchungsTyp.RUECKNAHME, listOf(it.uuid)), ::makeTrampolinDialog)
        }
    }

    fun onEditImageClick() {
        postEvent(OpenEditImageDialog)
    }

    fun onEditImageGalleryClick() {
        // Closes the choice dialog before the picker is requested; camera works the same way
        // below.
        postEvent(CloseEditImageDialogEvent)
        postEvent(OnEditImageEvent(PickType.GALLERY))
    }

    fun onEditImageCameraClick() {
        postEvent(CloseEditImageDialogEvent)
        postEvent(OnEditImageEvent(PickType.CAMERA))
    }

    fun onEditImageDeleteClick() {
        val value = computedWerkzeugLive.value ?: return
        // On IO, this enqueues the sync data, deletes the documents of the tool's document parent,
        // saves a copy with both image references cleared, then schedules an update sync. The
        // close event below is posted without waiting for any of this.
        viewModelScope.launch(Dispatchers.IO) {
            with(value.werkzeug) {
                syncData.enqueue()
                fotoRepository.deleteDocumentsForEntityBlocking(value.getDocumentParent())
                werkzeuRepository.save(copy(bildUuid = null, fotoDmsEntryUuid = null))
                comService.scheduleJobs("delete werkzeug bild by user", SyncSubject.UPDATE_WERKZEUG)
            }
        }

        postEvent(CloseEditImageDialogEvent)
    }

    fun onHandleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == EDIT_PICTURE_REQUEST_CODE) {
            // Links the werkzeug to the entry made by createNewDMSForCurrentWerkzeug. If none was
            // made, fotoDmsEntryUuid is saved as null.
            val value = computedWerkzeugLive.value ?: return
            viewModelScope.launch(Dispatchers.IO) {
                with(value) {
                    werkzeug.syncData.enqueue()
                    // Uses the record captured when the result arrived; a null fotoDmsEntry saves
                    // a null link.
                    val werkzeug = werkzeug.copy(fotoDmsEntryUuid = this@WerkzeugDetailsViewModel.fotoDmsEntry?.dmsUUID)
                    werkzeuRepository.save(werkzeug)
                    comService.scheduleJobs("updated werkzeug bild by user", SyncSubject.UPDATE_WERKZEUG)
                }
            }
        } else if(resultCode == Activity.RESULT_CANCELED && requestCode == EDIT_PICTURE_REQUEST_CODE) {
            // On cancel, the entry created for the aborted capture is dropped; the werkzeug's
            // other documents stay.
            computedWerkzeugLive.value?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    fotoDmsEntry?.let(fotoRepository::deleteDocumentBlocking)
                }
            }
        }
    }

    private fun startScan() {
        // Opens the gate checked in onBarcodeScanned; the dialog event gets true when hasScanner
        // reports no scanner.
        acceptScan.set(true)
        isShowingScanDialog = true
        postEvent(ShowScanToProceedDialogEvent(!blitzdingsConnectorByLazy.get().hasScanner()))
    }

    /**
     * Returns null with no side effects when no record is loaded. Otherwise it builds an entry
     * under the tool's document directories with a fresh transfer uuid and a file name of the form
     * day-month-year_hour-minute-second.jpg. The entry is written on IO in the background but is
     * returned and remembered at once.
     */
    fun createNewDMSForCurrentWerkzeug(): DMSEntry? {
        computedWerkzeugLive.value?.let {
            val documentParent = it.getDocumentParent()

            val dms = DMSEntry().apply {
                baseDir = dmsHelper.rootPath
                typeDir = documentParent.typeDir
                entityDir = documentParent.entityDir
                filetransferUuid = UUID.randomUUID().toString()

                fileName = DateTime().toString("dd-MM-yyyy_HH-mm-ss") + ".jpg"
                isNew = true

                // Both ids reuse the new entry's own uuid property.
                dmsUUID = uuid
                storageUuid = uuid
            }

            viewModelScope.launch(Dispatchers.IO) {
                fotoRepository.createDocumentBlocking(dms)
            }

            fotoDmsEntry = dms
            return@createNewDMSForCurrentWerkzeug dms
        } ?: return null
    }

    fun onAppBarOffsetChanged(totalScrollRange: Int, offset: Int) {
        // A range of -1 resets both sizes to full.
        if (totalScrollRange == -1) {
            dynamicRoundedCornerSize.set(expandedRoundedCornersSize)
            dynamicCutCornerSize.set(expandedCutCornersSize)
            return
        }

        // p is the collapsed fraction: with range 200 and offset -50, p = 0.25, so each size
        // becomes 75% of its expanded value; at offset -200 both reach 0.
        val p = Math.abs(offset) / totalScrollRange.toFloat()

        dynamicRoundedCornerSize.set(expandedRoundedCornersSize -
                expandedRoundedCornersSize * p)

        dynamicCutCornerSize.set(expandedCutCornersSize - expandedCutCornersSize * p)
    }

    fun onCancelScanClicked(v: View) {
        // Same reset as the back-press path in onCustomBackAction, so a later stray scan is
        // ignored and no booking type lingers.
        isShowingScanDialog = false
        acceptScan.set(false)
        selectedBuchungsTypAfterScan = null
        postEvent(CloseScanFragment())
    }

    override fun scannerAvailable() = true

    /**
     * Gate for onBarcodeScanned: set by startScan, cleared while a scan is checked or cancelled,
     * and reopened by the mismatch dialog's OK button.
     */
    private val acceptScan = ObservableBoolean(false)
    override fun onBarcodeScanned(barcodeData: BarcodeData) {
        super.onBarcodeScanned(barcodeData)

        if (acceptScan.get()) {
            // An NFC tag that deserializes as an employee tag is rejected with a toast, and the
            // gate stays open for another scan.
            if (mitarbeiterTagConverter.let { converter ->  barcodeData.barcodeType == Barcode.NFC && converter.deserialize(barcodeData.barcodeContent) != null}) {
                Toast.makeText(getApplication(), R.string.wrong_tag_expected_werkzeug, Toast.LENGTH_SHORT).show()
            } else {
                // Closing the gate first makes further scans ignored while this one is checked or
                // while the mismatch dialog is showing.
                acceptScan.set(false)

                computedWerkzeugLive.value?.let {
                    if (it.hasScanCode(barcodeData.barcodeContent)) {
                        isShowingScanDialog = false
                        postEvent(CloseScanFragment())
                        // Opens the booking with the tool's uuid in both lists of the bundle, then
                        // clears the chosen type; with no chosen type only the scan fragment
                        // closes.
                        selectedBuchungsTypAfterScan?.let { selected ->
                            postEvent(WerkzeugDetailsFragmentDirections.openBuchung(
                                BookingBundle(selected, listOf(it.uuid), listOf(it.uuid))
                            ))
                            selectedBuchungsTypAfterScan = null
                        }
                    } else {
                        // The dialog cannot be dismissed by touching outside it, so scanning
                        // resumes only after OK reopens the gate.
                        makeTrampolinDialog()
                                .setTitle(R.string.error)
                                .setMessage(R.string.scan_code_not_matching)
                                .setCanceledOnTouchOutside(false)
                                .setPositiveButton(R.string.ok) {
                                    acceptScan.set(true)
                                }
                                .show()
                    }
                }
            }
        }
    }

    /**
     * Returns true, consuming the back press, only while the scan dialog shows, after resetting
     * the scan state and closing the scan fragment; false leaves back handling to the caller.
     */
    override fun onCustomBackAction(): Boolean {
        if (isShowingScanDialog) {
            isShowingScanDialog = false
            acceptScan.set(false)
            selectedBuchungsTypAfterScan = null
            postEvent(CloseScanFragment())
            return true
        }
        return false
    }
}
