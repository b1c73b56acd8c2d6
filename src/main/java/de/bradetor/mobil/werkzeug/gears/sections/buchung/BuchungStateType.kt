/*
 * Plain enum of eight state constants; declaration order fixes ordinals.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

enum class BuchungStateType {
    PREPARING,
    SCAN_FOR_ENTNAHME,
    EDIT_GENERAL,
    DRY_RUN,
    EDIT_DETAILS,
    SUMMARY,
    BOOK,
    BOOKING_FINISHED
}
