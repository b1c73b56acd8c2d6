/*
 * Drives the tool list screen. It shows preview tools grouped by category until the filter service
 * delivers a non-empty filtered list, then switches the adapter's source to that list. Checkbox
 * changes, scans and completed bookings all go through the inherited addItem/removeItem calls,
 * then recount the selected tools per category. Expanded categories are kept in
 * expandedKategories, and kategorieExpanded must be notified after each change so bindings read
 * them again. While a search query is non-empty every category is expanded, and the user's own
 * choice comes back once the query is cleared.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

import android.os.Bundle
import android.widget.Toast

import androidx.arch.core.util.Function
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.lifecycle.SwapableLiveData
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.BottomSheetViewModelWrapper
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAuswahlSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugBookingDoneEvent
import de.bradetor.mobil.werkzeug.ui.main.ChangeToNavEvent
import de.bradetor.mobil.werkzeug.ui.wartung.SwitchToInWartungEvent
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragmentDirections
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.generateTestLagerorte
import de.bradetor.mobil.werkzeug.util.generateTestWerkzeuge

import javax.inject.Inject

import toothpick.Lazy
import toothpick.Scope

/**
 * Selection items are ComputedWerkzeug; the section builder and scanner hooks of the bottom-sheet
 * base are overridden further down.
 */
class WerkzeugViewModel(scope: Scope) : BottomSheetViewModelWrapper<ComputedWerkzeug>(scope) {
    @Inject
    lateinit var kategorieRepository: KategorieRepository
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var ausgabeRepository: Lazy<AusgabeRepository>

    @Inject
    lateinit var auswahlSectionBuilder: WerkzeugAuswahlSectionBuilder

    @Inject
    lateinit var mitarbeiterTagConverter: MitarbeiterZeitNFCTagConverter

    /**
     * Mirrors nurEigene in the filter service; showEigene sets both together, so change it only
     * through that method.
     */
    var eigeneSelected = ObservableBoolean(false)
    /**
     * Maps each category to the number of selected tools in the adapter's current list. A null key
     * counts selected tools without a resolved category. The whole map is replaced on every
     * recount.
     */
    val kategorieSelectedCount = ObservableField<Map<Kategorie?, Int>>(mapOf())

    /**
     * The adapter keeps observing the same asLiveData view, while swapSource changes what feeds
     * it; it starts on the preview list.
     */
    val werkzeugLiveData: SwapableLiveData<List<ComputedWerkzeug>>
    val expandedKategories = ObservableField<List<Kategorie>>(listOf())
    /**
     * The function reads expandedKategories each time it is called, so the field's value never
     * changes and bindings only re-evaluate after notifyChange.
     */
    val kategorieExpanded = ObservableField<Function<Kategorie, Boolean>>(Function { kategorie ->
            expandedKategories.get()?.contains(kategorie) ?: false
    })

    /**
     * Once true, later attachments skip registering replaceRealDataObserver, so the real list is
     * swapped in at most once.
     */
    var previewDataHasBeenReplaced = false

    init {
        werkzeugLiveData = SwapableLiveData(werkzeugService.previewWerkzeugeSortedByKategorieWithComputedValues)
    }

    /**
     * Property initializers and init blocks run in text order, so werkzeugLiveData must already be
     * assigned in the init block above when this runs.
     */
    val adapter = CollapsingWerkzeugAdapter(this, werkzeugLiveData.asLiveData(), kategorieExpanded).apply {
        // fields compared to detect changed items in the diff
        setRelevantFieldsForDiff({ it.uuid }, ComputedWerkzeug::resolvedStatus, ComputedWerkzeug::searchHits)
        // Lets the diff report reordered items as moves instead of as a removal plus an insertion.
        setShouldDetectMovesInDiff(true)
    }

    @Inject
    lateinit var werkzeugFilterService: WerkzeugFilterService


    @Inject
    lateinit var buchungRueckgabeValidatorService: BuchungRueckgabeValidatorService

    @Inject
    lateinit var werkzeugService: WerkzeugService

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        // update expanded kategories
        werkzeugFilterService.query.observe(owner, queryCollapseExpandObserver)

        // replace the preview data with the real data once it is available
        if(!previewDataHasBeenReplaced) {
            // LiveData refuses the same observer instance under a different owner, so it is
            // removed first when a new owner attaches before the swap has happened.
            werkzeugFilterService.filteredWerkzeuge.removeObserver(replaceRealDataObserver)
            werkzeugFilterService.filteredWerkzeuge.observe(owner, replaceRealDataObserver)
        }

        setupEmptyViewStateObserver(owner)
    }

    private fun setupEmptyViewStateObserver(owner: LifecycleOwner) {
        // update the adapter's empty state whenever one of its source properties changes
        werkzeugFilterService.filterActive.observe(owner, Observer { adapter.updateEmptyViewState(werkzeugFilterService) })
        werkzeugFilterService.nurEigene.observe(owner, Observer { adapter.updateEmptyViewState(werkzeugFilterService) })
        werkzeugFilterService.query.observe(owner, Observer { adapter.updateEmptyViewState(werkzeugFilterService) })
    }

    /**
     * Null or empty emissions are ignored, which keeps the preview visible while real data is
     * still loading. The first non-empty list becomes the permanent source.
     */
    val replaceRealDataObserver = Observer<List<ComputedWerkzeug>> {
        if(!werkzeugFilterService.filteredWerkzeuge.value.isNullOrEmpty()) {
            werkzeugLiveData.swapSource(werkzeugFilterService.filteredWerkzeuge)
            previewDataHasBeenReplaced = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(EIGENE_SELECTED, eigeneSelected.get())
        // A null query is saved as an empty string, so a restore always finds a non-null value.
        outState.putString(QUERY, werkzeugFilterService.query.value ?: "")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // A missing bundle falls back to false and an empty query. postValue delivers the values
        // to observers later, on the main thread.
        showEigene(savedInstanceState?.getBoolean(EIGENE_SELECTED, false) ?: false)
        werkzeugFilterService.query.postValue(savedInstanceState?.getString(QUERY, "") ?: "")
    }

    /**
     * The validator decides whether the booking can proceed and gets makeTrampolinDialog so it can
     * show dialogs through this view model.
     */
    fun onWerkzeugBuchenRequested(bookingBundle: BookingBundle) {
        buchungRueckgabeValidatorService.handleBookingRequest(bookingBundle, this::makeTrampolinDialog)
    }

    /**
     * Toggles membership of the clicked category, and null is toggled like any other key. A new
     * list is set each time instead of mutating the stored one.
     */
    fun onKategorieClicked(kategorie: Kategorie?) {
        val expanded: MutableList<Kategorie?> = expandedKategories.get()?.toMutableList<Kategorie?>() ?: mutableListOf()

        if (expanded.contains(kategorie)) {
            expanded.remove(kategorie)
        } else {
            expanded.add(kategorie)
        }

        @Suppress("UNCHECKED_CAST")
        this.expandedKategories.set(expanded as List<Kategorie>)

        // Required because the function object in kategorieExpanded is unchanged; without it, rows
        // keep their old expanded state.
        kategorieExpanded.notifyChange()
    }

    /**
     * Returns early when the requested state already holds, e.g. checked=true for a tool that is
     * already selected. Unchecking also drops its uuid from the builder's scanned set, so the two
     * stay in step.
     */
    fun checked(werkzeug: ComputedWerkzeug, checked: Boolean) {
        if (itemSelected(werkzeug) && checked || !itemSelected(werkzeug) && !checked) {
            // no work to do
            return
        }

        if (checked) {
            addItem(werkzeug)
            updateKategorieSelectedCount()
        } else {
            removeItem(werkzeug)
            auswahlSectionBuilder.scannedWerkzeugeUuids.remove(werkzeug.uuid)
            updateKategorieSelectedCount()
        }
    }

    /**
     * Counts only tools in the adapter's observed list, so selected tools that are filtered out
     * are not counted. If the adapter has no list, the previous map stays. Example: A and B in
     * category X selected, C without category selected gives {X=2, null=1}.
     */
    private fun updateKategorieSelectedCount() {
        val actualList = (adapter.observedObject as List<ComputedWerkzeug>?)
        actualList?.let {
            val countMap = mutableMapOf<Kategorie?, Int>()

            for (computedWerkzeug in it) {
                if (itemSelected(computedWerkzeug)) {
                    val kategorie = computedWerkzeug.resolvedKategorie

                    val count = countMap[kategorie] ?: 0
                    countMap[computedWerkzeug.resolvedKategorie] = count + 1
                }
            }
            kategorieSelectedCount.set(countMap)
        }
    }

    fun showEigene(showEigene: Boolean) {
        eigeneSelected.set(showEigene)
        werkzeugFilterService.nurEigene.postValue(showEigene)
    }

    /**
     * Only selected items whose uuid was booked are removed; booked uuids that were not selected
     * are ignored. All of them leave the scanned set.
     */
    fun handleSuccessfullyBookedWerkzeuge(uuids: List<String>) {
        val list = selectedItems.get()
        list?.let {
            val toBeRemoved = it.filter { uuids.contains(it.uuid) }
            toBeRemoved.forEach(this::removeItem)
        }
        auswahlSectionBuilder.scannedWerkzeugeUuids.removeAll(uuids)
        updateKategorieSelectedCount()
    }

    /**
     * Only scanned tools present in the current filtered list get selected, but every scanned uuid
     * is recorded in the builder.
     */
    fun handleScannedWerkzeuge(uuids: List<String>) {
        // add scanned werkzeuge to selection
        werkzeugFilterService.filteredWerkzeuge.value?.let { werkzeuge ->
            werkzeuge.filter { uuids.contains(it.uuid) }.forEach { addItem(it) }
        }
        auswahlSectionBuilder.scannedWerkzeugeUuids.addAll(uuids)
        updateKategorieSelectedCount()
    }

    /**
     * An NFC tag that deserializes as an employee tag shows a warning. Any other NFC content and
     * every other barcode type opens the scan fragment with the raw content.
     */
    override fun onBarcodeScanned(barcodeData: BarcodeData) {
        val tagConverter = mitarbeiterTagConverter

        if (barcodeData.barcodeType == Barcode.NFC && tagConverter.deserialize(barcodeData.barcodeContent) != null) {
            Toast.makeText(getApplication(), R.string.wrong_tag_expected_werkzeug, Toast.LENGTH_SHORT).show()
        } else {
            postEvent(ShowWerkzeugScanFragmentEvent(barcodeData.barcodeContent))
        }
    }

    override val sectionBuilder: SectionBuilder<List<ComputedWerkzeug>> get() = auswahlSectionBuilder

    override fun scannerAvailable() = true

    // searching / collapse / expand kategories
    private val queryCollapseExpandObserver = object : Observer<String?> {
        // Snapshot of the user's expansion, taken when the query goes from blank to non-blank.
        val userExpandedKategories: MutableList<Kategorie> = mutableListOf()
        // Loaded from the repository on the first emission and then reused for the observer's
        // lifetime.
        val allKategorien = mutableListOf<Kategorie>()
        // Starts true, so an initial blank query restores nothing.
        var queryWasEmpty: Boolean = true

        override fun onChanged(searchString: String?) {
            // The blocking repository call runs off the main thread, and every change to the
            // observable fields goes through runOnUiThread. Trace: the user expanded [A]; typing
            // "h" takes the snapshot [A] and expands all; "ha" takes no new snapshot; clearing the
            // query restores [A].
            async {
                if (allKategorien.isEmpty()) {
                    allKategorien.addAll(kategorieRepository.getAllBlocking())
                }
                run {
                    if (searchString.isNullOrBlank()) {
                        if (!queryWasEmpty) {
                            val restored = userExpandedKategories.toList()
                            runOnUiThread {
                                expandedKategories.set(restored)
                                kategorieExpanded.notifyChange()
                            }
                        }
                        queryWasEmpty = true
                    } else {
                        // only refresh user expanded kategories as soon as the first letter is typed (instead of on every input)
                        if (queryWasEmpty) {
                            userExpandedKategories.clear()
                            val expanded = expandedKategories.get()
                            userExpandedKategories.addAll(expanded ?: emptyList())
                            queryWasEmpty = false
                        }

                        runOnUiThread {
                            // expand all kategories while searching
                            expandedKategories.set(allKategorien)
                            // update all bindings
                            kategorieExpanded.notifyChange()
                        }
                    }
                }
            }
        }
    }

    /**
     * Generates test tools in the background and shows a toast before starting and after
     * finishing.
     */
    fun generateWerkzeuge() {
        Toast.makeText(getApplication(), "Generiere 1000 neue Werkzeuge", Toast.LENGTH_SHORT).show()
        async {
            generateTestWerkzeuge()
            runOnUiThread {
                Toast.makeText(getApplication(), "Fertig", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * If exactly one tool was booked, this navigates to the maintenance details of its last
     * Ausgabe. Otherwise it just switches to the maintenance tab.
     */
    fun switchToWartung(event: WerkzeugBookingDoneEvent) {
        val bookedUuid = event.bookedWerkzeugUuids.singleOrNull()

        // Posted before the navigation event in both branches.
        postStickyEvent(SwitchToInWartungEvent())

        if (bookedUuid != null) {
            async {
                val lastAusgabe = ausgabeRepository.get().getLastWerkzeugAusgabeForWerkzeugBlocking(bookedUuid)
                // With no earlier Ausgabe the directions are null, so the navigation event only
                // opens the maintenance tab.
                val navigationDirections = if (lastAusgabe != null) {
                    WartungFragmentDirections.openWartungsDetails(bookedUuid, lastAusgabe.uuid)
                } else null
                postStickyEvent(ChangeToNavEvent(R.id.nav_wartung, navigationDirections))
            }
        } else {
            postStickyEvent(ChangeToNavEvent(R.id.nav_wartung))
        }
    }

    /**
     * Generates test storage locations in the background, with a toast before and after.
     */
    fun generateLagerorte() {
        Toast.makeText(getApplication(), "Generiere Testlager", Toast.LENGTH_SHORT).show()
        async {
            generateTestLagerorte()
            runOnUiThread {
                Toast.makeText(getApplication(), "Fertig", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        const val EIGENE_SELECTED = "EIGENE_SELECTED"
        const val QUERY = "QUERY"
    }
}
