/*
 * Converts a REST storage location into a Lagerort entity, copying uuid, label, description, path
 * and scan codes one to one.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugLagerOrtRESTModel

fun WerkzeugLagerOrtRESTModel.toEntity(): Lagerort {
    val lagerort = Lagerort()
    lagerort.uuid = uuid
    lagerort.bezeichnung = bezeichnung
    lagerort.beschreibung = beschreibung
    lagerort.pfad = pfad
    lagerort.scanCodes = scancodes
    return lagerort
}
