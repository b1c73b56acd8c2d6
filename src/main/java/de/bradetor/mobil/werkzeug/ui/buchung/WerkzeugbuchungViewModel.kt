/*
 * Drives a multi-step booking screen for one or more tools, from preparing per-tool data through
 * optional scanning, editing, a check-only dry run and the final booking. Tool rows arrive from an
 * observed database query in onChanged. In the PREPARING state they seed the shared
 * AusgabeRuecknahmeData, and afterwards each emission only rebuilds the visible sections.
 * WerkzeugBuchungStateMachine owns the current step, and every transition calls back into
 * changedState, which rebuilds the section array or starts the dry run or the booking. Picker
 * results, NFC and barcode scans, photo documents and back presses all edit AusgabeRuecknahmeData
 * and then rebuild sections, so that object is the state booking finally consumes.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungEvent
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateMachine
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungCompositeSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehlerTyp
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.MitarbeiterResolveService
import de.bradetor.mobil.werkzeug.gears.service.MitarbeiterResult
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugBuchungsService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import toothpick.Scope

class WerkzeugbuchungViewModel(
        scope: Scope,
        private val args: WerkzeugbuchungFragmentArgs
) : BaseViewModel(scope), Observer<List<ComputedWerkzeug>>, CustomBackActionListener {


    /**
     * Request codes tell handleResult and onEntityDeleted which picker or camera screen a result
     * belongs to; the values only need to differ from each other.
     */
    companion object {
        const val SELECT_PERSON_REQUEST_CODE = 100
        const val SELECT_VORGANG_REQUEST_CODE = 200
        const val SELECT_LAGERORT_REQUEST_CODE = 300
        const val TAKE_PICTURE_REQUEST_CODE = 400
        const val EDIT_PICTURE_REQUEST_CODE = 500

        /**
         * Used as the entityDir of each DMSEntry that createNewDMSForCurrentWerkzeug creates.
         */
        const val AUSGABE_PLACEHOLDER_UUID = "AUSGABE_PLACEHOLDER_UUID"
    }


    @Inject
    lateinit var mitarbeiterTagConverter: MitarbeiterZeitNFCTagConverter
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var ausgabeRepository: AusgabeRepository
    @Inject
    lateinit var fotoRepository: FotoRepository
    @Inject
    lateinit var werkzeugRepository: WerkzeugRepository
    @Inject
    lateinit var mitarbeiterRepository: MitarbeiterRepository
    @Inject
    lateinit var mandantProfilRepository: MandantProfilRepository

    @Inject
    lateinit var werkzeugService: WerkzeugService
    @Inject
    lateinit var werkzeugBuchungsService: WerkzeugBuchungsService
    @Inject
    lateinit var werkzeugBuchungCompositeSectionBuilder: WerkzeugBuchungCompositeSectionBuilder
    @Inject
    lateinit var mandatenAbgleichService: MandantenAbgleichService
    @Inject
    lateinit var mitarbeiterResolveService: MitarbeiterResolveService

    /**
     * Recomputed by initAusgabeRuecknahmeData for non-RUECKNAHME bookings from the tools' allowed
     * Mandanten lists, and passed to every state machine event.
     */
    var isMandantenIdentisch: Boolean = true

    /**
     * Reset to the type-based title on each ordinary state change, while rebuildScanSections
     * replaces it with the scan title.
     */
    val title = ObservableField(getTitleForTyp())

    /**
     * Holds everything chosen for the booking, both general values and one WerkzeugData per tool
     * uuid; it is saved in onSaveInstanceState and handed to WerkzeugBuchungsService when booking.
     */
    private var ausgabeRuecknahmeData: AusgabeRuecknahmeData = AusgabeRuecknahmeData()

    /**
     * Must be declared before currentState, because property initializers run in declaration order
     * and currentState reads the machine's starting state.
     */
    private val buchungStateMachine: WerkzeugBuchungStateMachine = WerkzeugBuchungStateMachine { changedState(it) }
    /**
     * Bindable mirror of the machine's state; changedState and onRestoreInstanceState keep it in
     * step, and rebuildSectionsForCurrentState reads this copy rather than the machine.
     */
    val currentState: ObservableField<BuchungState?> = ObservableField(buchungStateMachine.currentState)
    /**
     * Tool whose details are edited; it drives rebuildedEditSections, photo handling and per-tool
     * NFC selection.
     */
    val selectedWerkzeug = ObservableField<ComputedWerkzeug?>()

    /**
     * Latest database emission, shared by the list adapter and all section builders.
     */
    private val werkzeuge = ObservableField<List<ComputedWerkzeug>?>()
    val editSelectionAdapter = SimpleItemAdapter<WerkzeugbuchungViewModel, ComputedWerkzeug>(this, werkzeuge, R.layout.item_werkzeug_buchung)

    /**
     * Sections for the current step; each rebuild method replaces the whole array instead of
     * editing it.
     */
    private val currentSections = ObservableField(emptyArray<Section>())
    val sectionAdapter = SectionAdapter(this, currentSections, isStaticSections = false)

    /**
     * Uuids marked scanned on this screen, either by a matching scan or because the tool has no
     * scan codes; getScannedUUIDs merges them with the bundle's scannedUuids, and duplicates do
     * not affect the subtraction in allWerkzeugeScanned.
     */
    val additionalScannedUuids = mutableListOf<String>()

    /**
     * Each emission replaces the tool list. While still PREPARING it seeds the data again, which
     * skips tools already in werkzeugDataItems; in any later step it only rebuilds the sections
     * for that step.
     */
    override fun onChanged(t: List<ComputedWerkzeug>?) {
        this.werkzeuge.set(t)
        if (buchungStateMachine.currentState.type == BuchungStateType.PREPARING) {
            initAusgabeRuecknahmeData(t)
        } else {
            rebuildSectionsForCurrentState()
        }
    }

    /**
     * True only when the scanner connector reports no hardware scanner, so the QR reader is shown
     * instead.
     */
    fun showQRReader() = blitzdingsConnectorByLazy.get().hasScanner().not()

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)
        // Observing with the lifecycle owner ties delivery to that owner; the first emission is
        // what starts initAusgabeRuecknahmeData.
        werkzeugService.getWerkzeugeWithComputedValues(args.bookingBundle.werkzeugUuids).observe(owner, this)

    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putParcelable("ausgabeRuecknahmeData", ausgabeRuecknahmeData)
        // Only the state type is stored, so onRestoreInstanceState rebuilds the state from the
        // type alone.
        savedInstanceState.putSerializable("currentState", buchungStateMachine.currentState.type)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState?.getParcelable<AusgabeRuecknahmeData>("ausgabeRuecknahmeData")?.let {
            ausgabeRuecknahmeData = it
        }
        // The state is set directly without an event, so changedState does not run; the next
        // onChanged emission rebuilds the sections for the restored type.
        val type = savedInstanceState?.getSerializable("currentState") as? BuchungStateType
        type?.let {
            val newState = BuchungState(it)
            buchungStateMachine.currentState = newState
            currentState.set(newState)
        }

    }

    /**
     * Seeds AusgabeRuecknahmeData and moves the machine out of PREPARING. In order: temporary
     * Ausgabe documents are deleted, a default Mitarbeiter is chosen, one WerkzeugData is created
     * per new tool, general values are copied onto them, tools without scan codes count as
     * scanned, and finally the start event is chosen. With a null list only the Mitarbeiter
     * fallback and the start event run.
     */
    fun initAusgabeRuecknahmeData(initialWerkzeugeFromDb: List<ComputedWerkzeug>?) {
        async {
            fotoRepository.deleteTemporaryAusgabeDocumentsBlocking()
            initialWerkzeugeFromDb?.let { db ->
                if (ausgabeRuecknahmeData.mitarbeiter == null) {
                    val singleStoredMitarbeiter = mitarbeiterRepository.getSingleMitarbeiterOrNullBlocking()
                    if (singleStoredMitarbeiter != null) {
                        ausgabeRuecknahmeData.mitarbeiter = singleStoredMitarbeiter.uuid
                    } else {
                        // If all selected ones are allowed in the same mandanten?
                        val mitarbeiter = mandatenAbgleichService.getMitarbeiterForSelectedVorgangAndLagerBlocking(db.map { it.uuid }, null, null).items
                        if (mitarbeiter.size == 1) {
                            ausgabeRuecknahmeData.mitarbeiter = mitarbeiter.first().uuid
                        }
                    }
                }
                // The accumulator holds the mandanten list of the last Werkzeug that got new data.
                // A null accumulator (first step) sets isMandantenIdentisch to true. List equality
                // is order-sensitive, so the same mandanten in a different order count as
                // different. Each later step keeps the flag true only while its list equals the one
                // before, so it ends true only when all lists are equal.
                db.fold(null as List<String>?, { previousMandantenUuids, werkzeug ->
                    if (!ausgabeRuecknahmeData.werkzeugDataItems.containsKey(werkzeug.uuid)) {
                        // Tools that already have an entry are skipped, so a repeated emission
                        // does not overwrite choices already made.
                        val werkzeugData = WerkzeugData()
                        werkzeugData.uuid = werkzeug.uuid
                        // For RUECKNAHME the entry is prefilled from the tool's last resolved
                        // Ausgabe (its uuid, time and Mitarbeiter), and the tool's current Zustand
                        // becomes the ruecknahme default; with no Ausgabe these stay null.
                        if (args.bookingBundle.buchungsTyp == BuchungsTyp.RUECKNAHME) {
                            val lastAusgabe = werkzeug.resolvedAusgaben?.lastOrNull()
                            werkzeugData.ausgabeUuid = lastAusgabe?.uuid
                            werkzeugData.ausgabeZeitpunkt = lastAusgabe?.ausgabeZeitpunkt
                            werkzeugData.mitarbeiter = lastAusgabe?.mitarbeiter
                            werkzeugData.ruecknahmeZustand = werkzeug.resolvedZustand?.uuid
                        } else {
                            // Other types start with the tool's current Zustand and load the
                            // Mandanten the tool is allowed in, which feed the
                            // isMandantenIdentisch comparison.
                            werkzeugData.ausgabeZustand = werkzeug.resolvedZustand?.uuid
                            val allowedMandantenForWerkzeugBlocking = werkzeugRepository.getAllowedMandantenForWerkzeugBlocking(werkzeug.uuid)
                            werkzeugData.mandantenUuids = allowedMandantenForWerkzeugBlocking
                            isMandantenIdentisch = previousMandantenUuids?.let {
                                isMandantenIdentisch && it == werkzeugData.mandantenUuids
                            } != false

                        }
                        // For WARTUNG a non-blank value from prueferForWartungPerWerkzeug becomes
                        // the tool's Mitarbeiter; blank or missing values leave it unchanged.
                        if (args.bookingBundle.buchungsTyp == BuchungsTyp.WARTUNG) {
                            args.bookingBundle.prueferForWartungPerWerkzeug[werkzeug.uuid]?.takeUnless { it.isBlank() }?.let { werkzeugData.mitarbeiter = it }
                        }
                        ausgabeRuecknahmeData.werkzeugDataItems[werkzeug.uuid] = werkzeugData
                        werkzeugData.mandantenUuids
                    } else {
                        previousMandantenUuids
                    }
                })

                // Runs before the profile fallback below, so a Mitarbeiter that only the fallback
                // sets reaches the entries on a later applyGeneralDataToAllWerkzeuge call, such as
                // the one in rebuildGeneralSections.
                applyGeneralDataToAllWerkzeuge(db)

                // Add all werkzeuge without scancode
                additionalScannedUuids.addAll(db.filter { it.scanCodes.isNullOrEmpty() }.map { it.uuid })

            }

            // Fall back to the Monteur of the first stored profile
            if (ausgabeRuecknahmeData.mitarbeiter == null) {
                // Last resort: the monteurId of the first stored profile, or null when there are
                // no profiles.
                ausgabeRuecknahmeData.mitarbeiter = mandantProfilRepository.getAllBlocking().map { it.monteurId }.firstOrNull()
            }

            // Scanning is skipped when the setting allows booking without a scan, when isAusgabe
            // is false for the type, or when every tool already counts as scanned. Example:
            // setting off, an Ausgabe type and three tools of which two are scanned leaves one
            // uuid in the difference, so MUST_SCAN_WERKZEUGE is sent.
            if (settings.isAusgabeOhneScanMoeglich || args.bookingBundle.buchungsTyp.isAusgabe().not() || allWerkzeugeScanned()) {
                buchungStateMachine.handleEvent(BuchungEvent.START_BUCHUNG, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
            } else {
                buchungStateMachine.handleEvent(BuchungEvent.MUST_SCAN_WERKZEUGE, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
            }

        }
    }

    private fun isSingleWerkzeug(): Boolean {
        // Counts the bundle's uuids rather than the loaded list, so the answer holds before the
        // database emits.
        return args.bookingBundle.werkzeugUuids.size == 1
    }


    fun onWerkzeugClicked(position: Int) {
        // Only posts a scroll event; selectWerkzeug is what changes the selection.
        postEvent(ScrollToSelectedWerkzeugPositionEvent(position))
    }

    fun selectWerkzeug(position: Int) {
        // An out-of-range position or a missing list is ignored, leaving the selection and the
        // sections unchanged.
        werkzeuge.get()?.getOrNull(position)?.let {
            selectedWerkzeug.set(it)
            rebuildEditSections()
        }
    }

    fun onEditWerkzeugClicked(werkzeug: ComputedWerkzeug) {
        // The selection is set before the event so that the resulting state change builds sections
        // for this tool.
        selectedWerkzeug.set(werkzeug)
        buchungStateMachine.handleEvent(BuchungEvent.EDIT_SINGLE_WERKZEUG, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
    }

    private fun rebuildScanSections() {
        // The title is set at once, while the sections are built inside async and applied through
        // runOnUiThread; nothing is built if no tools have been loaded.
        title.set(resources.getString(R.string.scan_werkzeug_title))
        async {
            werkzeuge.get()?.let { werkzeuge ->
                val rebuildedSections = werkzeugBuchungCompositeSectionBuilder.buildScan(werkzeuge, getScannedUUIDs())
                runOnUiThread {
                    currentSections.set(rebuildedSections)
                }
            }
        }
    }

    private fun allWerkzeugeScanned(): Boolean {
        // List subtraction removes every occurrence of each scanned uuid, so an empty remainder
        // means all requested tools count as scanned. Example: requested [A, B] and scanned [B, A,
        // B] gives [], so the result is true.
        return (args.bookingBundle.werkzeugUuids - getScannedUUIDs()).isEmpty()
    }

    /**
     * Builds a fresh list on each call, so the bundle's scannedUuids is never modified.
     */
    private fun getScannedUUIDs(): List<String> = (args.bookingBundle.scannedUuids?.toMutableList() ?: mutableListOf())
            .also { it.addAll(additionalScannedUuids) }

    private fun rebuildGeneralSections() {
        async {
            werkzeuge.get()?.let { werkzeuge ->
                applyGeneralDataToAllWerkzeuge(werkzeuge)

                // General values are pushed to all tool entries first, so the sections show what
                // will be booked.
                val sections = werkzeugBuchungCompositeSectionBuilder.buildGeneral(args.bookingBundle.buchungsTyp, werkzeuge, ausgabeRuecknahmeData, vorgang = ausgabeRuecknahmeData.vorgang, mitarbeiter = ausgabeRuecknahmeData.mitarbeiter, lagerort = ausgabeRuecknahmeData.lagerort)
                runOnUiThread {
                    currentSections.set(sections)
                }
            }

        }


    }

    /**
     * Copies the general times, Vorgang and, where allowed, Mitarbeiter onto each tool's
     * WerkzeugData; fields this method does not touch, such as lagerort, keep their per-tool
     * values.
     */
    private fun applyGeneralDataToAllWerkzeuge(werkzeuge: List<ComputedWerkzeug>) {
        // Apply changes:
        val isMoreThanOnePruefer = args.bookingBundle.prueferForWartungPerWerkzeug.values.any { it.isNotEmpty() }
        val isRuecknahme = args.bookingBundle.buchungsTyp == BuchungsTyp.RUECKNAHME
        val isWartung = args.bookingBundle.buchungsTyp == BuchungsTyp.WARTUNG
        val isEntnahme = args.bookingBundle.buchungsTyp == BuchungsTyp.ENTNAHME
        val isUebergabe = args.bookingBundle.buchungsTyp == BuchungsTyp.UEBERGABE

        // For these types the return time moves to the last millisecond of its day: Joda's
        // millisOfDay().withMaximumValue() turns 10:15 on a date into 23:59:59.999 on the same
        // date, and a null time stays null. The held object is replaced by the copy.
        if (isWartung || isEntnahme || isUebergabe) {
            ausgabeRuecknahmeData = ausgabeRuecknahmeData.toMaximumRuecknahmeZeitpunkt()
        }

        werkzeuge.forEach { computedWerkzeug ->
            ausgabeRuecknahmeData.werkzeugDataItems[computedWerkzeug.uuid]?.let {
                it.ausgabeZeitpunkt = ausgabeRuecknahmeData.ausgabeZeitpunkt
                it.ruecknahmeZeitpunkt = ausgabeRuecknahmeData.ruecknahmeZeitpunkt
                it.vorgang = ausgabeRuecknahmeData.vorgang
                // RUECKNAHME keeps the Mitarbeiter taken from the last Ausgabe, and WARTUNG with
                // any per-tool entry keeps those; every other case overwrites with the general
                // Mitarbeiter, even when it is null.
                if (!isRuecknahme && !(isWartung && isMoreThanOnePruefer)) {
                    it.mitarbeiter = ausgabeRuecknahmeData.mitarbeiter
                }
            } ?: return
        }
    }


    private fun AusgabeRuecknahmeData.toMaximumRuecknahmeZeitpunkt() =
            copy(ruecknahmeZeitpunkt = ruecknahmeZeitpunkt?.millisOfDay()?.withMaximumValue())

    /**
     * Vorgang comes from the general data, while Mitarbeiter and Lagerort come from the selected
     * tool's entry; with no selected tool the result is null, and null is then set as the
     * sections.
     */
    private suspend fun rebuildedEditSections(): Array<Section>? = selectedWerkzeug.get()?.let {
      werkzeugBuchungCompositeSectionBuilder.build(
          args.bookingBundle.buchungsTyp,
          it,
          ausgabeRuecknahmeData,
          ausgabeRuecknahmeData.vorgang,
          ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.mitarbeiter,
          ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.lagerort,)
    }

    /**
     * Null when no tools are loaded yet.
     */
    private suspend fun rebuildedSummarySections(): Array<Section>? = werkzeuge.get()?.let {
      werkzeugBuchungCompositeSectionBuilder.buildSummary(
          args.bookingBundle.buchungsTyp,
          it,
          ausgabeRuecknahmeData)
    }

    private var editSectionsJob: Job? = null

    private fun rebuildEditSections() {
        // The latest rebuild wins: an earlier one, begun before a tool was selected, must not set its sections last.
        editSectionsJob?.cancel()
        // Built on Dispatchers.IO and applied back in viewModelScope's context.
        editSectionsJob = viewModelScope.launch {
            val sections = withContext(Dispatchers.IO) { rebuildedEditSections() }
            currentSections.set(sections)
        }

    }

    private fun rebuildSummarySections() {
        // Built on Dispatchers.Default and applied in viewModelScope's context; unlike the edit
        // rebuild, an earlier run is not cancelled.
        viewModelScope.launch {
            val sections = withContext(Dispatchers.Default) { rebuildedSummarySections() }
            currentSections.set(sections)
        }
    }

    private fun rebuildProgressSections() {
        // Progress and success sections are built directly on the calling thread, without a
        // coroutine.
        currentSections.set(werkzeugBuchungCompositeSectionBuilder.buildProgress())
    }

    private fun rebuildSuccessSections() {
        currentSections.set(werkzeugBuchungCompositeSectionBuilder.buildSuccess())
    }

    /**
     * Precondition: the state is set and is not PREPARING, because both of those cases throw. Each
     * other type maps to exactly one builder, and DRY_RUN and BOOK share the progress view.
     */
    private fun rebuildSectionsForCurrentState() {
        when (currentState.get()?.type) {
            null -> throw Exception("rebuildSectionsForCurrentState() shouldn't happen for ${currentState.get()}")
            BuchungStateType.PREPARING -> throw Exception("rebuildSectionsForCurrentState() shouldn't happen for ${currentState.get()}")
            BuchungStateType.EDIT_GENERAL -> rebuildGeneralSections()
            BuchungStateType.EDIT_DETAILS -> rebuildEditSections()
            BuchungStateType.SUMMARY -> rebuildSummarySections()
            BuchungStateType.DRY_RUN, BuchungStateType.BOOK -> rebuildProgressSections()
            BuchungStateType.BOOKING_FINISHED -> rebuildSuccessSections()
            BuchungStateType.SCAN_FOR_ENTNAHME -> rebuildScanSections()
        }
    }

    /**
     * Called by the state machine on every transition. DRY_RUN and BOOK start work instead of
     * rebuilding sections; all other types reset the title and rebuild.
     */
    internal fun changedState(newState: BuchungState) {
        currentState.set(newState)
        when (newState.type) {
            BuchungStateType.DRY_RUN -> {
                // Runs on Dispatchers.Default in check-only mode and then sends NEXT_STEP whatever
                // the result. Service failures are recorded in werkzeugErrors, but precondition
                // failures in this mode return before anything is stored.
                viewModelScope.launch(Dispatchers.Default) {
                    if (args.bookingBundle.buchungsTyp == BuchungsTyp.RUECKNAHME) {
                        throw Exception("BuchungsTyp.RUECKNAHME sollte niemals in den DRY_RUN State gehen")
                    }
                    bookAndHandleResults(AusgabenRESTModel.ModusEnum.NUR_PRUEFEN)
                    buchungStateMachine.handleEvent(BuchungEvent.NEXT_STEP, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
                }
            }
            BuchungStateType.BOOK -> {
                viewModelScope.launch {
                    // Preconditions are recomputed first, so errors left from an earlier attempt
                    // do not block. Any error leads back through the dialog with PREVIOUS_STEP;
                    // otherwise the booking runs directly.
                    updatePreconditions()
                    if (ausgabeRuecknahmeData.werkzeugErrors.isNotEmpty()) {
                        displayBookingErrors(BuchungEvent.PREVIOUS_STEP)
                    } else {
                        blockingBook(AusgabenRESTModel.ModusEnum.DIREKT_BUCHEN)
                    }
                }
            }
            else -> {
                title.set(getTitleForTyp())
                rebuildSectionsForCurrentState()
            }
        }
    }

    private suspend fun updatePreconditions() {
        // Clear and putAll replace the contents in place, so every holder of the same map sees the
        // new errors.
        ausgabeRuecknahmeData.werkzeugErrors.clear()
        ausgabeRuecknahmeData.werkzeugErrors.putAll(checkPreconditions())
    }

    /**
     * Picks the dialog from the flags on AusgabeRuecknahmeData, and the message gives each error's
     * fehler text on its own line. If no flag is set, no dialog appears and no event is sent, so
     * the machine stays in its current state.
     */
    private fun displayBookingErrors(dismissEvent: BuchungEvent) {
        val bookingFailure: (BuchungsFehler) -> CharSequence = { it.fehler }
        val msg = ausgabeRuecknahmeData.werkzeugErrors.values.joinToString(separator = "\n", transform = bookingFailure)
        if (ausgabeRuecknahmeData.hasPreconditionErrors || ausgabeRuecknahmeData.hasErrors) {
            showBookingErrorDialog(msg, dismissEvent)
        } else if (ausgabeRuecknahmeData.hasWarnings) {
            val errorCodes = ausgabeRuecknahmeData.werkzeugErrors.values.map { it.errorCode }
            // A warning becomes blocking when code 4 is present and isQualifikationenIgnorieren is
            // off, or when code 3 is present and isReservierungenUeberschreiben is off. Example: a
            // code 3 warning with isReservierungenUeberschreiben false shows the error dialog, so
            // forced booking is not offered.
            if (qualifikationRequired(errorCodes) || canNotIgnoreReservierung(errorCodes)) {
                showBookingErrorDialog(msg, dismissEvent)
            } else {
                showBookingWarningDialog(msg, dismissEvent)
            }
        }
    }

    /**
     * Null codes in the list never match.
     */
    private fun canNotIgnoreReservierung(errorCodes: List<Int?>): Boolean {
        return settings.isReservierungenUeberschreiben.not() && errorCodes.contains(3)
    }

    private fun qualifikationRequired(errorCodes: List<Int?>): Boolean {
        return settings.isQualifikationenIgnorieren.not() && errorCodes.contains(4)
    }

    /**
     * The only way out is OK, which sends dismissEvent to the machine.
     */
    private fun showBookingErrorDialog(msg: String, dismissEvent: BuchungEvent) {
        makeTrampolinDialog()
                .setTitle("Achtung")
                .setMessage("Eine Buchung ist nicht möglich:\n" + msg)
                .setPositiveButton(R.string.ok) {
                    buchungStateMachine.handleEvent(dismissEvent, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
                }
                .show()
    }

    /**
     * Buchen retries with BUCHEN_FORCIEREN in viewModelScope; Abbrechen sends dismissEvent
     * instead.
     */
    private fun showBookingWarningDialog(msg: String, dismissEvent: BuchungEvent) {
        makeTrampolinDialog()
                .setTitle("Achtung")
                .setMessage("Es gibt Warnungen bei der Buchung:\n" + msg)
                .setPositiveButton(R.string.buchen) {
                    viewModelScope.launch {
                        bookAfterWarning()
                    }
                }
                .setNegativeButton(R.string.abbrechen) {
                    buchungStateMachine.handleEvent(dismissEvent, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
                }.show()
    }

    /**
     * Shows progress, books on Dispatchers.Default, then resumes on the caller's context to send
     * BOOKING_SUCCESS or to show the errors with BOOKING_FAILED as the dismiss event.
     */
    internal suspend fun blockingBook(modus: AusgabenRESTModel.ModusEnum) {
        rebuildProgressSections()
        val success = withContext(Dispatchers.Default) {
            bookAndHandleResults(modus)
        }
        if (success) {
            buchungStateMachine.handleEvent(BuchungEvent.BOOKING_SUCCESS, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
        } else {
            displayBookingErrors(BuchungEvent.BOOKING_FAILED)
        }

    }

    /**
     * BUCHEN_FORCIEREN matches neither early return in bookAndHandleResults, so the service is
     * called even when preconditions fail.
     */
    private suspend fun bookAfterWarning() = blockingBook(modus = AusgabenRESTModel.ModusEnum.BUCHEN_FORCIEREN)

    fun finishWithResult() {
        // Temporary Ausgabe documents are deleted before the sticky done event is posted.
        async {
            fotoRepository.deleteTemporaryAusgabeDocumentsBlocking()
            postStickyEvent(WerkzeugBookingDoneEvent(bookedWerkzeugUuids = getBookedWerkzeuge(), buchungsTyp = args.bookingBundle.buchungsTyp))
        }
    }

    /**
     * Returns true only when the service reports no failed bookings. Outside check-only mode,
     * werkzeugDataItems afterwards holds just the failed tools, so a retry books only those and
     * getBookedWerkzeuge treats the rest as booked. Example: tools A, B and C with B failing
     * leaves {B}, and A and C are reported as booked.
     */
    private suspend fun bookAndHandleResults(modus: AusgabenRESTModel.ModusEnum): Boolean {

        val pre = checkPreconditions()
        // In check-only mode precondition errors return false without being stored; DIREKT_BUCHEN
        // stores them first.
        if (modus == AusgabenRESTModel.ModusEnum.NUR_PRUEFEN && pre.isNotEmpty()) {
            return false
        }
        if (modus == AusgabenRESTModel.ModusEnum.DIREKT_BUCHEN && pre.isNotEmpty()) {
            ausgabeRuecknahmeData.werkzeugErrors.putAll(pre)
            return false
        }


        val result = werkzeugBuchungsService.startBooking(args.bookingBundle.buchungsTyp, ausgabeRuecknahmeData, modus)
        val isSuccessful = result.failedBookings.isEmpty()
        if (!isSuccessful) {
            // Errors are replaced, not merged, so only the failures of this run remain.
            ausgabeRuecknahmeData.werkzeugErrors.clear()
            ausgabeRuecknahmeData.werkzeugErrors.putAll(result.failedBookings)

            // Keep only the entries whose booking failed
            if (modus != AusgabenRESTModel.ModusEnum.NUR_PRUEFEN) {
                ausgabeRuecknahmeData.werkzeugDataItems.filterKeys { result.failedBookings.keys.contains(it) }.let {
                    ausgabeRuecknahmeData.werkzeugDataItems.clear()
                    ausgabeRuecknahmeData.werkzeugDataItems.putAll(it)
                }
            }

        } else {
            // On full success every entry is removed, so every requested uuid counts as booked.
            if (modus != AusgabenRESTModel.ModusEnum.NUR_PRUEFEN) {
                ausgabeRuecknahmeData.werkzeugDataItems.clear()
            }
        }
        return isSuccessful
    }

    /**
     * Gathers only the Mitarbeiter check; the result maps a tool uuid to its error.
     */
    private suspend fun checkPreconditions(): Map<String, BuchungsFehler> {
        return mutableMapOf<String, BuchungsFehler>().apply {
            putAll(checkMitarbeiter())
        }
    }

    /**
     * Builds a nullable value per tool and drops the nulls, so tools without problems get no key.
     * An empty or null Mitarbeiter is checked before the UEBERGABE ownership check, and each tool
     * keeps at most one error.
     */
    private suspend fun checkMitarbeiter(): Map<String, BuchungsFehler> {
        return mutableMapOf<String, BuchungsFehler?>().apply {
            ausgabeRuecknahmeData.werkzeugDataItems.values.forEach {
                this[it.uuid] = when {
                    it.mitarbeiter.isNullOrEmpty() -> BuchungsFehler("Mitarbeiter nicht gefüllt", BuchungsFehlerTyp.VORBEDINGUNG)
                    isMitarbeiterCurrentOwnerForUebergabe(it) -> BuchungsFehler("Mitarbeiter identisch mit aktuellem Besitzer", BuchungsFehlerTyp.VORBEDINGUNG)
                    else -> null
                }
            }
        }.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    }

    /**
     * Only UEBERGABE can fail here: the chosen Mitarbeiter equals the holder of the tool's last
     * Ausgabe while that Ausgabe is not erledigt. With no Ausgabe, or an erledigt one, the check
     * passes.
     */
    private suspend fun isMitarbeiterCurrentOwnerForUebergabe(werkzeugData: WerkzeugData): Boolean {
        if (args.bookingBundle.buchungsTyp != BuchungsTyp.UEBERGABE) {
            return false
        }
        val ausgabe = ausgabeRepository.getLastWerkzeugAusgabeForWerkzeugSuspend(werkzeugData.uuid)

        return ausgabe != null && !ausgabe.erledigt && werkzeugData.mitarbeiter == ausgabe.mitarbeiter
    }


    /**
     * Applies a picker or camera result to the booking data and then rebuilds the sections for the
     * current state, whatever the result code.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when {
                    requestCode in listOf(TAKE_PICTURE_REQUEST_CODE, EDIT_PICTURE_REQUEST_CODE) -> {
                        // Nothing more to do
                    }
                    else -> {
                        // SELECTED_UUIDS must hold exactly one uuid for any change. Without
                        // TARGET_UUIDS, or with a number of targets other than one, the general
                        // field is set; with TARGET_UUIDS the targeted tool entries are set as
                        // well. Example: two targets set the general field and both tools, while
                        // one target changes only that tool.
                        val targetUuids = data?.getStringArrayExtra("TARGET_UUIDS")
                        val selectedUuids = data?.getStringArrayExtra("SELECTED_UUIDS")
                        if (requestCode == SELECT_PERSON_REQUEST_CODE && (targetUuids == null || targetUuids.size != 1) && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.mitarbeiter = selectedUuids.firstOrNull()
                            // A different Mitarbeiter can change reservation outcomes, so stored
                            // reservation warnings and errors are dropped.
                            clearReservierungsErrors()

                        }
                        if (requestCode == SELECT_PERSON_REQUEST_CODE && targetUuids != null && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.werkzeugDataItems.filterKeys { targetUuids.contains(it) }.values.forEach {
                                it.mitarbeiter = selectedUuids.firstOrNull()
                                clearReservierungsErrors()
                            }

                        }
                        if (requestCode == SELECT_VORGANG_REQUEST_CODE && (targetUuids == null || targetUuids.size != 1) && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.vorgang = selectedUuids.firstOrNull()
                        }
                        if (requestCode == SELECT_VORGANG_REQUEST_CODE && targetUuids != null && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.werkzeugDataItems.filterKeys { targetUuids.contains(it) }.values.forEach {
                                it.vorgang = selectedUuids.firstOrNull()
                            }
                        }
                        if (requestCode == SELECT_LAGERORT_REQUEST_CODE && (targetUuids == null || targetUuids.size != 1) && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.lagerort = selectedUuids.firstOrNull()
                        }
                        if (requestCode == SELECT_LAGERORT_REQUEST_CODE && targetUuids != null && selectedUuids != null && selectedUuids.size == 1) {
                            ausgabeRuecknahmeData.werkzeugDataItems.filterKeys { targetUuids.contains(it) }.values.forEach {
                                it.lagerort = selectedUuids.firstOrNull()
                            }
                        }
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    TAKE_PICTURE_REQUEST_CODE -> {
                        // A cancelled camera result removes the selected tool's last document,
                        // which is the one createNewDMSForCurrentWerkzeug appended.
                        selectedWerkzeug.get()?.let { werkzeug ->
                            ausgabeRuecknahmeData.werkzeugDataItems[werkzeug.uuid]?.dokumente?.lastOrNull()?.let {
                                deleteDokumentForWerkzeug(werkzeug.uuid, it)
                            }
                        }

                    }
                }
            }
        }

        // Follows the rule of rebuildSectionsForCurrentState, so it must not run while the state
        // is null or PREPARING.
        rebuildSectionsForCurrentState()

    }

    private fun clearReservierungsErrors() {
        // filterValues produces a separate map, so removing keys from werkzeugErrors during this
        // loop does not disturb it.
        ausgabeRuecknahmeData.werkzeugErrors.filterValues { it.errorCode == WerkzeugBuchungsService.WERKZEUG_RESERVIERT_WARNUNG_CODE || it.errorCode == WerkzeugBuchungsService.WERKZEUG_RESERVIERT_ERROR_CODE }.forEach {
            ausgabeRuecknahmeData.werkzeugErrors.remove(it.key)
        }
    }


    /**
     * Clears the matching per-tool field after the referenced entity was deleted; an unknown
     * request code clears nothing. The edit sections are rebuilt regardless of the current state.
     */
    fun onEntityDeleted(requestCode: Int, targetUuids: Array<String>) {
        val matching = ausgabeRuecknahmeData.werkzeugDataItems.filterKeys { targetUuids.contains(it) }
        when (requestCode) {
            SELECT_PERSON_REQUEST_CODE -> {
                matching.values.forEach {
                    it.mitarbeiter = null
                }
            }
            SELECT_VORGANG_REQUEST_CODE -> {
                matching.values.forEach {
                    it.vorgang = null
                }
            }
            SELECT_LAGERORT_REQUEST_CODE -> {
                matching.values.forEach {
                    it.lagerort = null
                }
            }
        }

        rebuildEditSections()
    }

    fun onWeiterClicked() {
        // The machine decides the next state, and changedState does the resulting work.
        buchungStateMachine.handleEvent(BuchungEvent.NEXT_STEP, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
    }

    /**
     * A uuid counts as booked once bookAndHandleResults has removed its entry; before any booking,
     * nothing counts.
     */
    private fun getBookedWerkzeuge() = args.bookingBundle.werkzeugUuids.filterNot { ausgabeRuecknahmeData.werkzeugDataItems.keys.contains(it) }

    /**
     * UEBERGABE uses its own string resource, and both formats insert the BuchungsTyp.
     */
    private fun getTitleForTyp(): String = when (args.bookingBundle.buchungsTyp) {
        BuchungsTyp.UEBERGABE -> resources.getString(R.string.buchung_title_zum, args.bookingBundle.buchungsTyp)
        else -> resources.getString(R.string.buchung_title, args.bookingBundle.buchungsTyp)
    }

    override fun onCustomBackAction(): Boolean {
        // Always consumes the back press. If the machine does not take PREVIOUS_STEP, a finished
        // booking closes at once, while any other state asks for confirmation first; Abbrechen
        // keeps the user in the booking.
        val handled = buchungStateMachine.handleEvent(BuchungEvent.PREVIOUS_STEP, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
        if (!handled && currentState.get()?.type == BuchungStateType.BOOKING_FINISHED) {
            finishWithResult()
            return true
        }
        if (!handled) {
            makeTrampolinDialog()
                    .setTitle("Achtung")
                    .setMessage("Sie verlassen die Buchung")
                    .setPositiveButton("Ok") {
                        finishWithResult()
                    }
                    .setNegativeButton("Abbrechen")
                    .show()
        }
        return true

    }

    override fun scannerAvailable(): Boolean {
        // Returns true regardless of hardware, unlike showQRReader, which asks the connector.
        return true
    }

    override fun onBarcodeScanned(barcodeData: BarcodeData) {
        super.onBarcodeScanned(barcodeData)
        when (buchungStateMachine.currentState.type) {
            BuchungStateType.SCAN_FOR_ENTNAHME -> {
                // An NFC tag that decodes as a Mitarbeiter tag is rejected with a toast. Any other
                // content is matched against the scan codes of all loaded tools, and every match
                // counts, so one code can mark several tools.
                var invalidNFC = false
                if (barcodeData.barcodeType == Barcode.NFC) {
                    mitarbeiterTagConverter.deserialize(barcodeData.barcodeContent)?.let {
                        // A Mitarbeiter tag was scanned where a Werkzeug was expected
                        Toast.makeText(getApplication(), R.string.wrong_tag_expected_werkzeug, Toast.LENGTH_SHORT).show()
                        invalidNFC = true
                    }
                }
                if (invalidNFC.not()) {
                    // Check for Werkzeug barcode
                    val scannedContent = barcodeData.barcodeContent
                    additionalScannedUuids.addAll(werkzeuge.get()?.filter { it.hasScanCode(scannedContent) }?.map { it.uuid }
                            ?: emptyList())
                }
                // Checked after every scan, even a rejected one; once nothing is left,
                // START_BUCHUNG leaves the scan step, otherwise the scan sections are rebuilt to
                // show progress.
                if (allWerkzeugeScanned()) {
                    buchungStateMachine.handleEvent(BuchungEvent.START_BUCHUNG, args.bookingBundle.buchungsTyp, isSingleWerkzeug(), isMandantenIdentisch)
                } else {
                    rebuildScanSections()
                }
            }
            BuchungStateType.EDIT_GENERAL -> {
                // In EDIT_GENERAL an NFC tag sets the general Mitarbeiter, and in the detail
                // states it sets the selected tool's; non-NFC scans are ignored in these states.
                if (barcodeData.barcodeType == Barcode.NFC) {
                    tryToSelectMitarbeiterViaNfc(barcodeData.barcodeContent)
                }
            }
            BuchungStateType.EDIT_DETAILS, BuchungStateType.DRY_RUN -> {
                if (barcodeData.barcodeType == Barcode.NFC) {
                    selectedWerkzeug.get()?.let {
                        tryToSelectMitarbeiterViaNfc(barcodeData.barcodeContent, it)
                    }
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Resolves the tag through MitarbeiterResolveService and applies or reports the result. When a
     * tool is given, only its entry can change and the general field is left alone, even if that
     * tool has no entry, because the assignment inside let yields Unit and run is skipped.
     */
    private fun tryToSelectMitarbeiterViaNfc(barcodeContent: String, changeForWerkzeug: ComputedWerkzeug? = null) {
        async {
            when (val result = mitarbeiterResolveService.findMitarbeiter(barcodeContent, null)) {
                is MitarbeiterResult.Resolved -> {
                    changeForWerkzeug?.uuid?.let {
                        ausgabeRuecknahmeData.werkzeugDataItems[it]?.mitarbeiter = result.mitarbeiter.uuid
                    } ?: run {
                        ausgabeRuecknahmeData.mitarbeiter = result.mitarbeiter.uuid
                    }
                    rebuildSectionsForCurrentState()
                }
                is MitarbeiterResult.InvalidTag -> {
                    // NOOP
                }
                is MitarbeiterResult.NotAllowedForVorgang -> {
                    displayError("${result.mitarbeiter.fullname} ist nicht Teil des Mandanten, in welchem der Vorgang ${result.vorgang.bezeichnung} liegt")

                }
                is MitarbeiterResult.UnkownMitarbeiter -> displayError("${result.fullname} wurde nicht für dieses Profil nicht bereitgestellt")
                is MitarbeiterResult.CanOnlySelectSingleMitarbeiter -> displayError("${result.mitarbeiter.fullname} kann nicht gewählt werden, da die Buchung nur für ${result.singleMitarbeiter.fullname} möglich ist")

            }
        }
    }

    /**
     * Dialog with only an Ok button; nothing in the booking flow changes.
     */
    private fun displayError(message: String) {
        makeTrampolinDialog()
                .setTitle("Fehler")
                .setMessage(message)
                .setPositiveButton("Ok")
                .show()
    }


    /**
     * Creates a photo document for the selected tool and returns it at once, while it is persisted
     * through fotoRepository inside async; returns null when no tool is selected or the tool has
     * no entry.
     */
    fun createNewDMSForCurrentWerkzeug(): DMSEntry? {
        selectedWerkzeug.get()?.let {
            ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.let { werkzeugData ->

                val filesDir = getApplication<BaseApplication>().filesDir
                val dmsEntry = DMSEntry().apply {
                    baseDir = filesDir.absolutePath
                    typeDir = "AUSGABE"
                    entityDir = AUSGABE_PLACEHOLDER_UUID
                    filetransferUuid = UUID.randomUUID().toString()
                    // File names are the creation time to the second, with a .jpg ending.
                    fileName = DateTime().toString("dd-MM-yyyy_HH-mm-ss") + ".jpg"
                    isNew = true
                    dmsUUID = uuid
                    storageUuid = uuid
                }

                // Appending builds a new list and assigns it back; the entry stays last, which the
                // camera-cancel branch in handleResult relies on.
                werkzeugData.dokumente = werkzeugData.dokumente + dmsEntry

                // Persist
                async {
                    fotoRepository.createDocumentBlocking(dmsEntry)
                }

                return dmsEntry
            }
        }

        return null
    }

    /**
     * Removes the document from the tool's list and deletes the stored document only when a photo
     * file exists; nothing happens when the tool has no entry.
     */
    fun deleteDokumentForWerkzeug(werkzeugUuid: String, dmsEntry: DMSEntry) {
        async {
            ausgabeRuecknahmeData.werkzeugDataItems[werkzeugUuid]?.let { werkzeugData ->
                werkzeugData.dokumente = werkzeugData.dokumente - dmsEntry
                if (dmsEntry.safelyGetPhotoFile() != null) {
                    fotoRepository.deleteDocumentBlocking(dmsEntry)
                }
                rebuildSectionsForCurrentState()
            }
        }
    }


}
