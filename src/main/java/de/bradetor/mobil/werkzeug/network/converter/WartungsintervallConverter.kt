/*
 * Converts maintenance intervals in both directions: REST model to Wartungsintervall entity by
 * constructor position, and entity back to a detail REST model.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallDetailRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallRESTModel

fun WerkzeugWartungsIntervallRESTModel.toEntity(): Wartungsintervall {
    return Wartungsintervall(
            uuid,
            bezeichnung,
            nextDate,
            internerPruefer,
            werkzeug
        )
}

/**
 * Only uuid is copied onto the detail model; every other field keeps its default.
 */
fun Wartungsintervall.toDTO(): WerkzeugWartungsIntervallDetailRESTModel {
    val intervallRESTModel = WerkzeugWartungsIntervallDetailRESTModel()
    intervallRESTModel.uuid = uuid
   return intervallRESTModel
}
