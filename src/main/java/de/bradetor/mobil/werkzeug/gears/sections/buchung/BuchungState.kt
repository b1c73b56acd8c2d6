/*
 * Immutable data holder wrapping a single BuchungStateType value.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

data class BuchungState(
    val type: BuchungStateType
)
