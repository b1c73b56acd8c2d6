/*
 * Wraps a Werkzeug together with its already resolved related records and copies its most used
 * fields into plain properties at construction. Scan-code lookup treats the uuid as one more scan
 * code, and currentOwner derives the current holder from resolvedStatus and resolvedAusgaben.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBild
import org.joda.time.DateTime

data class ComputedWerkzeug(
    val werkzeug: Werkzeug,
    val wartungsintervallUuids: List<String>,
    var eigenesWerkzeug: Boolean,
    var resolvedStatus: Status?,
    var resolvedKategorie: Kategorie?,
    var resolvedSuchwoerter: List<Suchwort>?,
    var resolvedInfoFelder: List<ResolvedInfoFeld>?,
    var resolvedAusgaben: List<ComputedAusgabe>?,
    var resolvedQualifikation: List<Qualifikation>?,
    var resolvedZustand: Zustand?,
    var resolvedMandanten: List<String>,
    var searchHits: List<SearchHit> = emptyList(),
    var werkzeugBestandteile: List<WerkzeugBestandteil>,
    var resolvedWartungsIntervall: List<ResolvedWartungsIntervall>,
    var resolvedDokumente: List<DMSEntry>,
    var resolvedLagerort: Lagerort?,
    override val bildUuid: String? = werkzeug.bildUuid,
    override val fotoDmsEntry: DMSEntry?) : WerkzeugWithBild {

    val uuid: String = werkzeug.uuid

    val bezeichnung: String? = werkzeug.bezeichnung

    val inventarnummer: String? = werkzeug.inventarnummer

    val kategorie: String? = werkzeug.kategorie

    val kaufdatum: DateTime? = werkzeug.kaufdatum

    val garantieDatum: DateTime? = werkzeug.garantieDatum

    val einkaufspreis: Double? = werkzeug.einkaufspreis

    val scanCodes: List<String>? = werkzeug.scanCodes

    val suchwoerter: List<String>? = werkzeug.suchwoerter

    val lagerort: String? = werkzeug.lagerort

    /**
     * The uuid is always appended, so the result is never empty: scanCodes ["A1"] with uuid "u"
     * gives ["A1", "u"], and null scanCodes gives ["u"].
     */
    fun getScancodeIncludingUuid(): List<String> = scanCodes?.plus(mutableListOf(this.uuid)) ?: mutableListOf(this.uuid)

    /**
     * Matches exactly, so a tool can be found by its uuid even without stored scan codes.
     */
    fun hasScanCode(scanCode: String): Boolean = getScancodeIncludingUuid().contains(scanCode)

    fun currentOwner(): Mitarbeiter? {
        // Without a resolved status there is no owner, whatever Ausgaben exist.
        val resolvedStatus = this.resolvedStatus ?: return null
        // Takes the first Ausgabe of any type, so the current one must be first in
        // resolvedAusgaben. A reservation only takes the first RESERVIERUNG entry and gives null
        // if there is none.
        if (!resolvedStatus.available) {
            // Werkzeug is ausgegeben. Zurückliefern der aktuellen Ausgabe
            return this.resolvedAusgaben?.firstOrNull()?.resolvedMitarbeiter
        } else if (resolvedStatus.typ == AusgabeTyp.RESERVIERUNG) {
            // Werkzeug ist reserviert. Status sieht trozdem so aus als würde es verfügbar sein
            return this.resolvedAusgaben?.firstOrNull { it?.ausgabeTyp == AusgabeTyp.RESERVIERUNG }?.resolvedMitarbeiter
        }
        // Werkzeug nicht ausgegeben, Keine Reservierung also kein Besitzer. Default zurückliefern
        return null
    }

}
