/*
 * Collects tools found by scanning barcodes or NFC tags into a list that backs the screen's
 * adapter, and reports the user's selection as a DoneEvent. Each scan goes through handleBarcode,
 * which skips content it has already seen and looks up the matching tool uuids inside an async
 * block. On the UI thread it then loads computed data for uuids not yet listed and merges that
 * data into scannedWerkzeuge. Unchecked items are kept in deselectedItems and subtracted when Done
 * or Proceed is pressed.
 */
package de.bradetor.mobil.werkzeug.ui.scan

import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.util.awaitValue
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf

import javax.inject.Inject

import toothpick.Scope

class WerkzeugScanViewModel(
        scope: Scope,
        private val args: WerkzeugScanFragmentArgs
) : BaseViewModel(scope) {

    @Inject
    lateinit var mitarbeiterTagConverter: MitarbeiterZeitNFCTagConverter

    @Inject
    lateinit var werkzeugRepository: WerkzeugRepository

    @Inject
    lateinit var werkzeugService: WerkzeugService

    /**
     * Holds the raw scan contents already handled; each content is added before its lookup
     * finishes, so a quick repeat scan is not looked up twice.
     */
    var scannedBarcodes: MutableSet<String> = mutableSetOf()
    var scannedWerkzeuge: MutableLiveData<List<ComputedWerkzeug>> = mutableLiveDataOf(listOf())
    /**
     * Holds the items the user unchecked; add and remove use ComputedWerkzeug equality, while
     * collectSelectedWerkzeuge compares by uuid.
     */
    val deselectedItems: ObservableField<MutableList<ComputedWerkzeug>> = ObservableField(mutableListOf())

    val adapter = SimpleItemAdapter<WerkzeugScanViewModel, ComputedWerkzeug>(this, scannedWerkzeuge, R.layout.item_werkzeug_scan).apply {
        setEmptyView(R.layout.item_no_scan)
    }
    /**
     * The camera QR reader is shown only when the device has no hardware scanner.
     */
    val isQRReaderVisible: ObservableBoolean = ObservableBoolean(!blitzdingsConnectorByLazy.get().hasScanner())

    /**
     * Maps scan content to the graphic id of its latest repeat scan; a new map is set on each
     * update so ObservableField notifies observers.
     */
    val scannedGraphicIds: ObservableField<MutableMap<String, Int>> = ObservableField(mutableMapOf())

    override fun onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle()
        // A scan code from the navigation arguments is handled once, as if it had been scanned, on
        // the first lifecycle attach.
        if (!args.scanCode.isNullOrBlank()) {
            handleBarcode(args.scanCode)
        }
    }

    override fun scannerAvailable(): Boolean = true

    /**
     * Both branches post a DoneEvent, because postOnDoneEvents turns null into an empty list.
     */
    fun onDoneClicked(v: View) {
        val selectedWerkzeuge = collectSelectedWerkzeuge()

        if (selectedWerkzeuge != null) {
            postOnDoneEvents(selectedWerkzeuge)
        } else {
            postOnDoneEvents(null)
        }
    }

    fun onProceedClicked(v: View) {
        val selectedWerkzeuge = collectSelectedWerkzeuge()

        if (selectedWerkzeuge != null) {
            postOnDoneEvents(selectedWerkzeuge, true)
        } else {
            postOnDoneEvents(null, true)
        }
    }

    /**
     * Returns null only when the LiveData holds no list; for example, with A, B and C listed and B
     * unchecked, it returns the uuids of A and C.
     */
    private fun collectSelectedWerkzeuge(): List<String>? {
        val allWerkzeuge = scannedWerkzeuge.value ?: return null
        val deselected  = deselectedItems.get()?.map { it.uuid } ?: emptyList()

        return allWerkzeuge.filter { !deselected.contains(it.uuid) }.map { it.uuid }
    }

    private fun postOnDoneEvents(uuids: List<String>?, openBottomSheet: Boolean = false) {
        postEvent(DoneEvent(uuids ?: emptyList(), openBottomSheet))
    }

    fun checked(werkzeug: ComputedWerkzeug, checked: Boolean) {
        if (checked) {
            deselectedItems.get()?.remove(werkzeug)
        } else {
            deselectedItems.get()?.add(werkzeug)
        }
    }

    override fun onBarcodeScanned(barcodeData: BarcodeData) {
        super.onBarcodeScanned(barcodeData)

        // NFC tags of employees are not accepted here
        if (barcodeData.barcodeType == Barcode.NFC && mitarbeiterTagConverter.deserialize(barcodeData.barcodeContent) != null) {
            Toast.makeText(getApplication(), R.string.wrong_tag_expected_werkzeug, Toast.LENGTH_SHORT).show()
        } else {
            handleBarcode(barcodeData.barcodeContent, barcodeData.graphicId)
        }
    }

    private fun handleBarcode(barcodeContent: String, graphicId: Int? = null) {
        if (!scannedBarcodes.contains(barcodeContent)) {
            scannedBarcodes.add(barcodeContent)
            async {
                // One barcode can map to several tool uuids.
                val werkzeuge = werkzeugRepository.getWerkzeugUuidsForBarcodeBlocking(barcodeContent)
                val currentWerkzeuge = scannedWerkzeuge.value?.map { it.uuid } ?: emptyList()
                // Drops uuids already listed; for example, if [a, b] is found and a is already
                // shown, only [b] is left.
                val newWerkzeuge = werkzeuge.toMutableList().apply { removeAll(currentWerkzeuge) }

                runOnUiThread {
                    if (newWerkzeuge.isNotEmpty()) {
                        werkzeugService.getWerkzeugeWithComputedValues(newWerkzeuge).awaitValue {
                            if (!it.isNullOrEmpty()) {
                                val list = scannedWerkzeuge.value
                                val mergedList = if (list != null) {
                                    // The merge checks again against the list as it is when the
                                    // callback runs, because other scans may have added the same
                                    // tools in the meantime.
                                    list + it.filter { w -> list.none { l -> l.uuid == w.uuid } }
                                } else {
                                    it
                                }
                                scannedWerkzeuge.value = mergedList
                            }
                        }
                    }

                    // The not-found message is based on the raw lookup, so a barcode whose tools
                    // are all listed already shows no message.
                    if (werkzeuge.isEmpty()) {
                        Toast.makeText(getApplication(), "Es wurde kein Werkzeug für '$barcodeContent' gefunden.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else graphicId?.run {
            val currentGraphicIds = scannedGraphicIds.get() ?: return@run
            val updatedGraphicIds = currentGraphicIds.toMutableMap()
            updatedGraphicIds[barcodeContent] = this
            scannedGraphicIds.set(updatedGraphicIds)
        }
    }

}
