/*
 * Narrows the entity selection section for one setting: when
 * Settings().isAusgabeOhneScanMoeglich() returns false, opening the selection does nothing, and an
 * empty field shows a prompt chosen from the NFC status instead. The prompt is set at construction
 * when nothing is selected and again after each deletion.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.content.Intent
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.NFCStatus
import kotlin.reflect.KMutableProperty1

class MitarbeiterSelectionSection<MODEL, STAMMDATEN_MODEL : BaseEntity>(
    label: Int,
    model: MODEL,
    property: KMutableProperty1<MODEL, String?>,
    displayValue: (STAMMDATEN_MODEL) -> String,
    stammdaten: List<STAMMDATEN_MODEL>,
    intent: Intent,
    requestCode: Int,
    private val nfcStatus: NFCStatus,
) : EntitySelectionSection<MODEL, STAMMDATEN_MODEL>(
    labelRes = label,
    model = model,
    property = property,
    displayValue = displayValue,
    stammdaten = stammdaten,
    intent = intent,
    requestCode = requestCode,
) {

    /**
     * Read once at construction, so later settings changes don't affect this instance.
     */
    val mustScanMitarbeiter = !Settings().isAusgabeOhneScanMoeglich()

    init {
        // The parent init runs first and has already set hasValue, so a matching preselected
        // entity keeps its display text.
        if(hasValue.get() == false && mustScanMitarbeiter){
            resolveDisplayValue(nfcStatus)
        }
    }

    override fun openEntitySelection() {
        if (!mustScanMitarbeiter) super.openEntitySelection()
    }

    override fun deleteEntity() {
        // The parent clears the text and posts the deletion first, and the prompt then replaces
        // the cleared value.
        super.deleteEntity()
        if(mustScanMitarbeiter){
            resolveDisplayValue(nfcStatus)
        }
    }

    private fun resolveDisplayValue(nfcStatus: NFCStatus) {
        when (nfcStatus) {
            NFCStatus.AVAILABLE -> {
                displayValue.set("Mitarbeiter scannen")
            }
            NFCStatus.NOT_AVAILABLE -> {
                displayValue.set("Auf dem Gerät ist kein NFC verfügbar.")
            }
            NFCStatus.DISABLED -> {
                displayValue.set("NFC ist deaktiviert")
            }
        }
    }
}
