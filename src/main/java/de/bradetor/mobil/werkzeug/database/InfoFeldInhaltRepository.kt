/*
 * Stores info-field contents that arrive as Base64 document payloads. createEntry fills an
 * InfoFeldInhalt from the resolved field and the document, decodes the payload, writes it to the
 * model's photoFile, and then inserts the row through the DAO. baseDir comes from the DMSHelper
 * root path, typeDir is fixed, and entityDir is the field's type-definition uuid. The inherited
 * DocumentRepository receives "InfoFeldInhalt" and "uuid". Its overridden createNewModel is
 * deprecated in favour of createEntry, since a bare model lacks the file location and content.
 */
package de.bradetor.mobil.werkzeug.database

import android.app.Application
import android.util.Base64
import android.util.Log

import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldInhaltDao
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt
import de.bradetor.mobil.werkzeug.database.model.ResolvedInfoFeld
import de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel
import de.bradetor.mobil.werkzeug.util.MimeTypeHelper

import javax.inject.Inject

import kotlin.ReplaceWith
import kotlin.io.writeBytes

class InfoFeldInhaltRepository @Inject constructor(
        context: Application, private val dao: InfoFeldInhaltDao, private val dmsHelper : DMSHelper) : DocumentRepository<InfoFeldInhalt, String>(context, dao, "InfoFeldInhalt", "uuid") {

    @Deprecated(
        message = "Do not use this method",
        replaceWith = ReplaceWith("createEntry(dmsEntry: MobilServiceDokumentRESTModel)", "de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel")
    )
    override fun createNewModel(): InfoFeldInhalt {
        return InfoFeldInhalt()
    }

    /**
     * Create a new database entry and the underlying document
     */
    fun createEntry(infoFeld:ResolvedInfoFeld, dms: MobilServiceDokumentRESTModel): InfoFeldInhalt? {
        val model = InfoFeldInhalt()
        model.uuid = infoFeld.uuid
        // The safe call leaves datum null when the document has no date; otherwise the date is
        // completed with the current time of day.
        model.datum=dms.datum?.toDateTimeAtCurrentTime()
        model.contentType=dms.contentType

        model.baseDir=dmsHelper.rootPath
        model.typeDir="infofeldinhalt"
        model.entityDir=infoFeld.typDefinitionUuid
        val ext = MimeTypeHelper.getExtensionForMimeType(dms.contentType)
        // The extension is appended straight to the field uuid with no separator added here, so
        // the row and its file share the field's uuid.
        model.fileName= infoFeld.uuid + ext
        model.bezeichnung=infoFeld.title

        // make sure parent folders exist
        val dir = model.photoFile.parentFile ?: return null
        val mkdirs = dir.exists() || dir.mkdirs()
        if (!mkdirs) {
            return null
        }
        // Any exception from decoding, writing or inserting is logged and turned into null, so
        // callers see only a model or null.
        try {
            val decoded = Base64.decode(dms.content, Base64.NO_WRAP)
            model.photoFile.writeBytes(decoded)
            val rc = dao.insertDocumentBlocking(model)
            // A negative insert result counts as failure, and the method returns null.
            if (rc<0){ return null}
            return  model
        }
        catch (e:Exception){
            Log.e("InfoFeldInhaltRepo","Fehler beim verarbeiten des Inhalts",e)
            return  null
        }
    }
}
