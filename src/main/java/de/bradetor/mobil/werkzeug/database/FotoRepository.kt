/*
 * Manages photo documents held as DMSEntry rows, building on the generic DocumentRepository, which
 * receives "DMSEntry" and "storageUuid". New models get a random filetransferUuid and are flagged
 * as new. Before an insert or update, the file's modification time is copied into lastModified, or
 * 0 when no file is returned. Documents filed under a placeholder Ausgabe can be purged in one
 * blocking call.
 */
package de.bradetor.mobil.werkzeug.database

import android.app.Application

import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.model.Ausgabe

import java.util.UUID

import javax.inject.Inject

class FotoRepository @Inject constructor(context: Application, private val dao : DMSEntryDao) : DocumentRepository<DMSEntry, String>(context,
        dao, "DMSEntry","storageUuid") {

    fun deleteTemporaryAusgabeDocumentsBlocking() {
        // A throwaway Ausgabe that carries only the placeholder uuid serves as the lookup key, so
        // every document filed under that uuid is found and deleted one by one.
        val ausgabe = Ausgabe()
        ausgabe.uuid = "AUSGABE_PLACEHOLDER_UUID"
        val documentsForEntityBlocking = getDocumentsForEntityBlocking(ausgabe)
        for (document in documentsForEntityBlocking) {
            deleteDocumentBlocking(document)
        }
    }

    override fun createNewModel(): DMSEntry {
        val ret = DMSEntry()
        ret.filetransferUuid = UUID.randomUUID().toString()
        ret.isNew=true
        return ret
    }

    fun createDocumentBlocking(document: DMSEntry?): Long {
        if (document == null) {
            // A null document inserts nothing and reports 0.
            return 0
        }

        // if a file exists the last modification time is fixed here
        document.lastModified = document.safelyGetPhotoFile()?.lastModified() ?: 0
        return dao.insertDocumentBlocking(document)
    }

    override fun updateDocumentBlocking(document: DMSEntry?): String? {
         if (document != null) {
            // if a file exists the last modification time is fixed here
             document.lastModified = document.safelyGetPhotoFile()?.lastModified() ?: 0
        }
        val updateDocument = dao.updateDocumentBlocking(document)
        // The primary key is returned only when exactly one row was updated. Zero rows, or a null
        // document, yield null.
        return if (updateDocument == 1 && document != null) document.getPrimaryKey() else null
    }

}
