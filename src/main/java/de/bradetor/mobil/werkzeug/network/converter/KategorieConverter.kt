/*
 * Converts a REST category into a Kategorie entity, copying only its uuid and label.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugKategorieRESTModel

fun WerkzeugKategorieRESTModel.toEntity(): Kategorie {
    val kategorie = Kategorie()
    kategorie.uuid = uuid
    kategorie.bezeichnung = bezeichnung
    return kategorie
}
