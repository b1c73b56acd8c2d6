/*
 * Closed set of outcomes for a Mitarbeiter result: Resolved carries the found Mitarbeiter, and the
 * other four cases carry the data that describes each rejection. Because the class is sealed, a
 * when over it can be exhaustive.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang

sealed class MitarbeiterResult {
    data class Resolved(val mitarbeiter: Mitarbeiter) : MitarbeiterResult()
    data class UnkownMitarbeiter(val fullname: String) : MitarbeiterResult()
    object InvalidTag : MitarbeiterResult()
    data class CanOnlySelectSingleMitarbeiter(val mitarbeiter: Mitarbeiter, val singleMitarbeiter: Mitarbeiter) : MitarbeiterResult()
    data class NotAllowedForVorgang(val mitarbeiter: Mitarbeiter, val vorgang: Vorgang) : MitarbeiterResult()
}
