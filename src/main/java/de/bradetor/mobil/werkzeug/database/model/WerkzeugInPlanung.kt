/*
 * Pairs a tool with its Wartungsintervall uuids; every instance gets status Status(false,
 * AusgabeTyp.WARTUNG).
 */
package de.bradetor.mobil.werkzeug.database.model

data class WerkzeugInPlanung(
    val uuid: String,
    val bezeichnung: String,
    val inventarnummer: String,
    val wartungsintervallUuids: List<String>?,
    val bildUuid: String?
) {
    val status = Status(false, AusgabeTyp.WARTUNG)
}
