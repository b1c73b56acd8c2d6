/*
 * Builds a Werkzeug entity from its REST model, adapting dates, price, detail fields and document
 * references along the way.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.werkzeug.database.model.InfoFeld
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRESTModel

fun WerkzeugRESTModel.toEntity(): Werkzeug {
    // Arguments are positional up to bild and must follow the constructor order. Dates gain the
    // current time of day at conversion. detailFelder is mapped into InfoFeld objects, and
    // dokumente is reduced to its uuids. Each entity starts with a fresh SyncData.
    return Werkzeug(
        uuid,
        bezeichnung,
        inventarnummer,
        kategorie,
        kaufdatum?.toDateTimeAtCurrentTime(),
        garantieDatum?.toDateTimeAtCurrentTime(),
        einkaufspreis?.toDouble(),
        scanCodes,
        ausgaben,
        qualifikationen,
        suchwoerter,
        detailFelder.map { infoFeld -> InfoFeld(infoFeld.uuid, infoFeld.infoField, infoFeld.feldInhalt) },
        parentWerkzeug,
        zustand,
        bild,
        dokumente = dokumente?.map { it.uuid },
        syncData = SyncData(),
        lagerort = lagerOrt,
    )
}
