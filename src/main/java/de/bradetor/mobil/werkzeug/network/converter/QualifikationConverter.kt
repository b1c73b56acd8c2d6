/*
 * Creates a default Qualifikation entity and copies only uuid and bezeichnung from the REST model
 * onto it.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugQualifikationRESTModel

fun WerkzeugQualifikationRESTModel.toEntity(): Qualifikation {
    val qualifikation = Qualifikation()
    qualifikation.uuid = uuid
    qualifikation.bezeichnung = bezeichnung
    return qualifikation
}
