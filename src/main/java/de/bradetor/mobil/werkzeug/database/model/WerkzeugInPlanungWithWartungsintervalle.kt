/*
 * Bundles a tool with its Wartungsintervall objects, today's reservation flag and last Ausgabe.
 */
package de.bradetor.mobil.werkzeug.database.model

data class WerkzeugInPlanungWithWartungsintervalle(
    val uuid: String,
    val bezeichnung: String,
    val inventarnummer: String,
    val wartungsintervalle: List<Wartungsintervall>?,
    val bildUuid: String?,
    val hasResevierungForToday: Boolean,
    val lastAusgabeOrNull: Ausgabe?,
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it.
     */
    val status = Status(false, AusgabeTyp.WARTUNG)
}
