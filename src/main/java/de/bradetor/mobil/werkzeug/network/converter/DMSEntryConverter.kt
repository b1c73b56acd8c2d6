/*
 * Maps document entries between the REST model and the local DMSEntry. Incoming data updates an
 * existing entry in place when one is given, keeping its storage and DMS ids. Otherwise it fills a
 * new entry whose ids all fall back to the REST uuid.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.model.DokumentenEintragTyp
import de.bradetor.mobil.werkzeug.network.dto.DMSEntryRESTModel

import org.joda.time.DateTime

fun DMSEntryRESTModel.toEntity(existingDms: DMSEntry?, updateAvailable: Boolean): DMSEntry {
    val dms = existingDms ?: DMSEntry()
    dms.uuid = uuid
    dms.storageUuid = existingDms?.storageUuid ?: uuid
    dms.dmsUUID = existingDms?.dmsUUID ?: uuid
    dms.serverFilename = filename
    dms.dokumentenEintragID = dokumentenEintragId ?: ""
    // A type uuid derived from the enum wins; the raw dokumentenEintragTypUuid is used only when
    // that mapping yields null.
    dms.dokumentenEintragTypUuid = DokumentenEintragTyp.Constants.fromEnum(this.dokumentenEintragTyp)?.uuid
            ?: dokumentenEintragTypUuid
    dms.projekt = projektId ?: ""
    dms.intern = isIntern() ?: false
    dms.bemerkung = bemerkung ?: ""
    // A missing date becomes today at midnight.
    dms.datum = datum?.toDateTimeAtStartOfDay() ?: DateTime().withTimeAtStartOfDay()
    dms.updateAvailable = updateAvailable
    dms.recentlyUploadedByClient = false

    return dms
}

fun DMSEntry.toDTO(): DMSEntryRESTModel {
    val model = DMSEntryRESTModel()
    model.uuid = uuid
    model.filetransferUuid = filetransferUuid
    model.dmsUUID = dmsUUID
    model.filename = if (serverFilename.isNotEmpty()) {
        this.serverFilename
    } else {
        this.fileName
    }
    model.setIntern(intern)
    model.bemerkung = bemerkung
    model.datum = datum.toLocalDate()
    return model
}
