/*
 * Syncs Ausgabe records from the server as a WerkzeugListChangeableService bound to
 * ChangeSubject.AUSGABE. This class supplies the fetch call for the requested uuids and the
 * per-record storage. Before each record is saved, its attached documents are created or updated
 * in FotoRepository. New documents are placed under the DMS root, in an AUSGABE folder named after
 * the Ausgabe's uuid.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import retrofit2.Call

class ListAusgabenService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: AusgabeRepository,
    private val apiService: WerkzeugAPIService,
    private val fotoRepository: FotoRepository,
    private val dmsHelper: DMSHelper
) : WerkzeugListChangeableService<Ausgabe, WerkzeugAusgabeRESTModel>(
    db = db,
    changesetRepository = changesetRepository,
    repository = repository,
    lock = lock,
    subject = ChangeSubject.AUSGABE
) {

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugAusgabeRESTModel>> {
        return apiService.getAusgaben(requestedUuids = requestedUuids)
    }

    /**
     * Documents are written before the Ausgabe itself. If that save then returns an empty result
     * and reports false, the documents are still stored.
     */
    override fun processAddOrUpdate(
        dto: WerkzeugAusgabeRESTModel,
        repository: BaseRepository<Ausgabe>
    ): Boolean {
        handleDokumente(dto)
        return repository.save(dto.toEntity()).isNotEmpty()
    }

    companion object {
        /**
         * The lock lives in the companion object, so every ListAusgabenService instance hands the
         * same ReentrantLock to WerkzeugListChangeableService.
         */
        private val lock = ReentrantLock()
    }

    private fun handleDokumente(dto: WerkzeugAusgabeRESTModel) {
        dto.dokumente.forEach {
            // A document without a uuid is skipped; the remaining documents are still processed.
            val uuid = dto.uuid ?: return@forEach
            val imageUuid = it.uuid ?: return@forEach
            val localDocument = fotoRepository.getDocumentForIdBlocking(it.uuid)
            // The DMS copy counts as deletable only if the document exists locally, its photo file
            // resolves, and it was not just uploaded by this client. For example, a local record
            // whose file is missing yields false.
            val isDmsDeletable =
                localDocument != null && localDocument.safelyGetPhotoFile() != null && !localDocument.recentlyUploadedByClient
            val documentModel = it.toEntity(localDocument, isDmsDeletable)
            // Only documents not yet known locally get their storage location set here before
            // insertion. Known documents go straight to an update.
            if (localDocument == null) {
                documentModel.apply {
                    baseDir = dmsHelper.rootPath
                    typeDir = "AUSGABE"
                    entityDir = dto.uuid
                    fileName = serverFilename
                }
                fotoRepository.createDocumentBlocking(documentModel)
            } else {
                fotoRepository.updateDocumentBlocking(documentModel)
            }
        }
    }
}
