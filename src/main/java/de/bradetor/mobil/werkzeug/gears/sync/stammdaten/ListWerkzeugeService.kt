package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import androidx.annotation.WorkerThread

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.base.DataError
import de.bradetor.mobil.werkzeug.base.Result
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.gears.repository.DMSEntryRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugBestandteilRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.Capabilities
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.DMSEntryRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import retrofit2.Call

/**
 * A service that fetches all [Werkzeug] contents from a remote source (depending on the change type)
 * and/or deletes them (depending on the change type) in the local database
 *
 * @param werkzeugRepository the Repository that [ListWerkzeugeService] uses to e.g. replace entities
 * @param werkzeugBestandteilRepository the Repository that [ListWerkzeugeService] uses to e.g. replace entities
 * @param apiService the remote API where the data is fetched from
 */
class ListWerkzeugeService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    private val werkzeugRepository: WerkzeugRepository,
    private val werkzeugBestandteilRepository: WerkzeugBestandteilRepository,
    private val apiService: WerkzeugAPIService,
    private val dmsEntryRepository: DMSEntryRepository,
    private val dmsHelper: DMSHelper
) : WerkzeugListChangeableService<Werkzeug, WerkzeugRESTModel>(
    db,
    changesetRepository,
    werkzeugRepository,
    lock,
    subject = ChangeSubject.WERKZEUG
) {

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugRESTModel>> =
        apiService.getWerkzeuge(requestedUuids)

    override fun processAddOrUpdate(
        dto: WerkzeugRESTModel,
        repository: BaseRepository<Werkzeug>
    ): Boolean {
        var success = true
        // Mapping runs before anything is written, so a missing uuid, menge or bezeichnung throws
        // a NullPointerException and leaves the local data untouched.
        val bestandteile = dto.bestandteile.map { restModel ->
            WerkzeugBestandteil(
                parentWerkzeugUuid = dto.uuid!!,
                referencedWerkzeugUuid = restModel.werkzeug,
                menge = restModel.menge!!,
                bezeichnung = restModel.bezeichnung!!
            )
        }

        val werkzeug =  dto.toEntity()
        // An empty result from save counts as failure. In that case Mandant links, Bestandteile
        // and Dokumente are left as they are, and the method returns false.
        if (repository.save(werkzeug).isNotEmpty()) {
            // All links are cleared first so that afterwards the Werkzeug is linked to exactly the
            // Mandanten in the DTO. A Mandant dropped by the server would otherwise stay linked.
            werkzeugRepository.unlinkFromEveryMandant(werkzeug)

            // all() stops at the first link that returns 0. The Mandanten after it stay unlinked,
            // and Bestandteile and Dokumente are not updated for this DTO.
            val associationSuccess = dto.mandantenProfile.all { mandantenUuid ->
                werkzeugRepository.linkToMandant(werkzeug, mandantenUuid!!) != 0
            }

            if (!associationSuccess) return false

            when (val bestandteilResult = updateBestandteile(werkzeug.uuid, bestandteile)) {
                is Result.Failure -> return false
                is Result.Success -> { }
            }
            // Without the capability, Dokumente are neither saved nor deleted, and the result
            // depends only on the steps above.
            success = if (Capabilities.WERKZEUG_DOKUMENTE.isSupported) {
                val oldDokumenteUuids: Set<String> =
                    getDmsUuidsForWerkzeugUuid(dto.uuid).toSet()
                updateDokumente(
                    werkzeugUuid = werkzeug.uuid,
                    oldDokumenteUuids = oldDokumenteUuids,
                    dmsEntryDtos = dto.dokumente
                )
            } else {
                true
            }
        } else {
            success = false
        }

        return success
    }

    @WorkerThread
    private fun updateBestandteile(
        werkzeugUuid: String,
        bestandteile: List<WerkzeugBestandteil>
    ): Result<DataError, List<Long>> {
        // The Bestandteile are replaced by deleting and then inserting. If the delete fails,
        // nothing is inserted and the failure is returned.
        val result =
            werkzeugBestandteilRepository.deleteByWerkzeugUuidBlocking(werkzeugUuid).let {
                when (it) {
                    is Result.Failure -> return Result.Failure(it.failure)
                    is Result.Success -> werkzeugBestandteilRepository.insertBlocking(bestandteile)
                }
            }
        return result
    }

    /**
     * Inserts new given [DMSEntry]s into database and deletes all [DMSEntry]s corresponding to the [oldDokumenteUuids],
     * that are not present in [dmsEntryDtos] anymore
     *
     * @param werkzeugUuid uuid of related Werkzeug
     * @param oldDokumenteUuids all Uuids in the current local database related to [werkzeugUuid]
     * @param dmsEntryDtos DMSEntries from backend
     *
     * @return true if every given [DMSEntry] was saved successfully
     */
    @WorkerThread
    private fun updateDokumente(
        werkzeugUuid: String,
        oldDokumenteUuids: Set<String>,
        dmsEntryDtos: List<DMSEntryRESTModel>?
    ): Boolean {
        var success = true

        // A null list saves nothing and leaves dokumenteUuids empty, so every old uuid becomes a
        // deletion candidate.
        dmsEntryDtos?.forEach { dmsEntryDto ->
            val blocking = dmsEntryRepository.getBlocking(dmsEntryDto.uuid)

            // The flag is true only for an entry already stored locally whose file exists and was
            // not recently uploaded by the client. Entries new to this device always get false.
            val dmsEntry =
                dmsEntryDto.toEntity(blocking, blocking?.let {
                    dmsHelper.getDokumentFile(it).exists() && !it.recentlyUploadedByClient
                } == true)

            // One failed save marks the whole update as failed, but the remaining entries are
            // still saved.
            if (dmsEntryRepository.save(dmsEntry).isEmpty()) success = false
        }
        val dokumenteUuids = dmsEntryDtos?.map { it.uuid }?.toSet() ?: setOf()

        // Example: old {a, b, c} and server {b, d} give the deletion candidates [a, c].
        val deletingUuids = oldDokumenteUuids.filter { uuid ->
            uuid !in dokumenteUuids
        }

        deleteDmsEntries(
            werkzeugUuid = werkzeugUuid,
            dmsUuids = deletingUuids
        )

        return success
    }

    /**
     * super runs first, then Dokumente and Mandant links of the removed Werkzeuge are cleared
     * before the base class deletes them.
     */
    override fun onBeforeDeleting(removedIds: Set<String>) {
        super.onBeforeDeleting(removedIds)
        deleteDokumenteForWerkzeug(*removedIds.toTypedArray())
        werkzeugRepository.unlinkFromEveryMandant(*removedIds.toTypedArray())
    }

    /**
     * deletes all [DMSEntry]s corresponding to given [werkzeugUuids]
     * including their files
     */
    @WorkerThread
    fun deleteDokumenteForWerkzeug(vararg werkzeugUuids: String) {
        werkzeugUuids.forEach { werkzeugUuid ->
            deleteDmsEntries(
                werkzeugUuid = werkzeugUuid,
                dmsUuids = getDmsUuidsForWerkzeugUuid(werkzeugUuid)
            )
        }
    }

    /**
     * delete all [DMSEntry]s corresponding to given [dmsUuids] but ignore those,
     * that are still referenced as remaining entries for [werkzeugUuid]
     */
    @WorkerThread
    private fun deleteDmsEntries(
        werkzeugUuid: String,
        dmsUuids: List<String>
    ) {
        // Uuids still listed as remaining for this Werkzeug are never deleted, even if they were
        // passed in.
        val ignoredDmsUuids =
            werkzeugRepository.getRemainingDmsEntriesBlocking(werkzeugUuid = werkzeugUuid)

        // Converting to a set also drops duplicate uuids.
        val deletingUuids = dmsUuids.toMutableSet().apply { removeAll(ignoredDmsUuids) }

        // Files are removed before the rows, because the file is found through the stored entry,
        // and that entry is gone once the rows are deleted.
        deletingUuids.forEach { dmsUuid ->
            dmsEntryRepository.getBlocking(dmsUuid)?.safelyGetPhotoFile(false)?.delete()
        }

        dmsEntryRepository.deleteByUuidsBlocking(deletingUuids)
    }

    /**
     * An unknown Werkzeug or one without Dokumente yields an empty list, so nothing is deleted for
     * it.
     */
    private fun getDmsUuidsForWerkzeugUuid(werkzeugUuid: String): List<String> =
        werkzeugRepository.getBlocking(werkzeugUuid)?.dokumente ?: listOf()

    companion object {
        // A single lock is shared by all ListWerkzeugeService instances and handed to the base
        // class. It is separate from the lock used by ListZustaendeService.
        private val lock = ReentrantLock()
    }
}
