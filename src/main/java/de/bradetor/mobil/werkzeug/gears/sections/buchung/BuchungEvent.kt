/*
 * Plain enum of seven event constants with no behaviour attached.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

enum class BuchungEvent {
    EDIT_SINGLE_WERKZEUG,
    BOOKING_FAILED,
    NEXT_STEP,
    MUST_SCAN_WERKZEUGE,
    START_BUCHUNG,
    BOOKING_SUCCESS,
    PREVIOUS_STEP
}
