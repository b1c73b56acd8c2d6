/*
 * Joins a tool with one Wartungsintervall, which can be reassigned.
 */
package de.bradetor.mobil.werkzeug.database.model

data class WerkzeugWithWartungsintervallRow(
    val werkzeug: Werkzeug,
    var wartungsintervall: Wartungsintervall
)
