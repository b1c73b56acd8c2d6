/*
 * Maps a mandant profile REST model onto a new MandantProfil entity by copying uuid,
 * mandantBezeichnung, monteurId and the active flag.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMobilMandantProfilRESTModel

fun WerkzeugMobilMandantProfilRESTModel.toEntity() : MandantProfil {
    val mandantProfil = MandantProfil()
    mandantProfil.uuid = uuid
    mandantProfil.mandantBezeichnung = mandantBezeichnung
    mandantProfil.monteurId = monteurId
    // The REST model exposes the flag as isAktiv, while the entity names it aktiv.
    mandantProfil.aktiv = isAktiv
    return mandantProfil
}
