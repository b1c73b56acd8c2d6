/*
 * A flat, read-oriented row joining an issue's two timestamps with tool details and the holder's
 * name, exposing bildUuid through WerkzeugWithBildUuid.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBildUuid
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum
import org.joda.time.DateTime

data class AusgabeWerkzeug(
        var ausgabeZeitpunkt: DateTime? = null,
        var ruecknahmeZeitpunkt: DateTime? = null,
        var werkzeugUuid: String,
        var bezeichnung: String? = null,
        var inventarnummer: String? = null,
        var mitarbeiterName: String? = null,
        var mitarbeiterVorname: String? = null,
        override val bildUuid: String? = null
) : WerkzeugWithBildUuid {
    /**
     * String templates print a missing part as "null", e.g. a null Vorname with Name Meier gives
     * "null Meier".
     */
    fun getOwnerName() = "$mitarbeiterVorname $mitarbeiterName"
    /**
     * Builds a new range object on each call, so it always reflects the current timestamps.
     */
    fun getReservierungsZeitraum(): WerkzeugLeiheZeitraum = WerkzeugLeiheZeitraum(this.ausgabeZeitpunkt, this.ruecknahmeZeitpunkt)
}
