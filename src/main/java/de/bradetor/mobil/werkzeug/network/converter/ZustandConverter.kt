/*
 * Converts a Zustand REST model into a new Zustand entity by copying uuid and bezeichnung.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugZustandRESTModel

fun WerkzeugZustandRESTModel.toEntity() : Zustand {
    val zustand : Zustand = Zustand()
    zustand.uuid = uuid
    zustand.bezeichnung = bezeichnung
    return zustand
}
