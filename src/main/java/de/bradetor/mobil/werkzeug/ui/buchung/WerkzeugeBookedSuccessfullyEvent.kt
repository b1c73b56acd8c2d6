/*
 * Carries the list of Werkzeuge that were booked successfully, as strings.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

data class WerkzeugeBookedSuccessfullyEvent(
    val successfullyBookedWerkzeuge: List<String>
)
