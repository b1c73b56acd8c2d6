/*
 * Holds one Ausgabe/Ruecknahme booking as a Parcelable value: timestamps, lagerort, mitarbeiter,
 * vorgang, the Werkzeug items and per-key BuchungsFehler, both kept in insertion order. Through
 * GeneralBuchungData, setting ausgabeZeitpunktWithModifierForRuecknahme shifts ruecknahmeZeitpunkt
 * by the same number of days.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.os.Parcelable
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehlerTyp
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * By default Ausgabe is the start of today and Ruecknahme is the current instant, so a new booking
 * never starts with Ausgabe after Ruecknahme.
 */
@Parcelize
data class AusgabeRuecknahmeData(

    override var ausgabeZeitpunkt: DateTime? = DateTime().withTimeAtStartOfDay(),
    override var ruecknahmeZeitpunkt: DateTime? = DateTime(),

    override var lagerort: String? = null,
    val werkzeugDataItems: MutableMap<String, WerkzeugData> = LinkedHashMap(),
    val werkzeugErrors: MutableMap<String, BuchungsFehler> = LinkedHashMap(),
    var typ: AusgabenRESTModel.TypEnum? = null,

    override var mitarbeiter: String? = null,
    override var vorgang: String? = null,
    var modus: AusgabenRESTModel.ModusEnum? = null,
    var werkzeugTausch: Boolean? = null

) : Parcelable, GeneralBuchungData {

    /**
     * Each flag scans the error map for one fehlerTyp: an empty map gives false, and an entry sets
     * only the flag for its own type.
     */
    val hasPreconditionErrors: Boolean
        get() = !werkzeugErrors.isEmpty() && werkzeugErrors.any { it.value.fehlerTyp == BuchungsFehlerTyp.VORBEDINGUNG }

    val hasWarnings: Boolean
        get() = !werkzeugErrors.isEmpty() && werkzeugErrors.any { it.value.fehlerTyp == BuchungsFehlerTyp.WARNUNG }

    val hasErrors: Boolean
        get() = !werkzeugErrors.isEmpty() && werkzeugErrors.any { it.value.fehlerTyp == BuchungsFehlerTyp.FEHLER }
}
