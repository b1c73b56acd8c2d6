/*
 * Builds a Meldung database entity from its REST model by passing five fields by position, so
 * their order must match the Meldung constructor.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Meldung
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMeldungRESTModel

fun WerkzeugMeldungRESTModel.toEntity(): Meldung {
    return Meldung(
        uuid,
        bezeichnung,
        zeitpunkt,
        text,
        referenzAusgabe
    )
}
