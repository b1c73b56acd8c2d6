/*
 * Gives types that hold an optional Mitarbeiter a display name.
 */
package de.bradetor.mobil.werkzeug.database.model

interface WithMitarbeiterName {
    val mitarbeiter: Mitarbeiter?

    fun getMitarbeiterName(): String {
        // Falls back to an en dash when the chain yields null.
        return mitarbeiter?.fullname ?: "\u2013"
    }
}
