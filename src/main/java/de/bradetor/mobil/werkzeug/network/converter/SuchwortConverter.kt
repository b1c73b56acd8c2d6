/*
 * Converts a Suchwort REST model into a new Suchwort entity by copying uuid and bezeichnung.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugSuchwortRESTModel

fun WerkzeugSuchwortRESTModel.toEntity() : Suchwort {
    val suchwort = Suchwort()
    suchwort.uuid = uuid
    suchwort.bezeichnung = bezeichnung
    return suchwort
}
