/*
 * Copies uuid, vorname and name from the REST model onto a new Mitarbeiter entity; any other
 * entity fields keep their constructor defaults.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMitarbeiterRESTModel

fun WerkzeugMitarbeiterRESTModel.toEntity() : Mitarbeiter {
 val mitarbeiter = Mitarbeiter()
    mitarbeiter.uuid = uuid
    mitarbeiter.vorname = vorname
    mitarbeiter.name = name
    return mitarbeiter
}
