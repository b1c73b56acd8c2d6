/*
 * Holder for two nullable Joda DateTime values and nullable vorgang, mitarbeiter and lagerort
 * strings.
 */
package de.bradetor.mobil.werkzeug.gears.service

import org.joda.time.DateTime

data class SameAusgabeRuecknameData(
        val ausgabeZeitpunkt: DateTime?,
        val ruecknameZeitpunkt: DateTime?,
        val vorgang: String?,
        val mitarbeiter: String?,
        val lagerort: String?
) {

}
