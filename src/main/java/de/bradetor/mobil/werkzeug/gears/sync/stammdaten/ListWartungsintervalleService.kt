/*
 * Syncs Wartungsintervall records through WerkzeugListChangeableService and keeps their links to
 * Checklisten templates matching the server. After a successful save, processAddOrUpdate reads the
 * currently linked template UUIDs, links every UUID listed in the DTO, and unlinks the old ones
 * absent from that list. When save returns an empty result, no links are changed. The return value
 * reflects only the save.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.gears.repository.WartungsintervallRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

/**
 * The private property repository has the concrete WartungsintervallRepository type. Inside
 * processAddOrUpdate, the parameter of the same name shadows it, hence the qualified this@
 * references.
 */
class ListWartungsintervalleService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    private val repository: WartungsintervallRepository,

    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Wartungsintervall, WerkzeugWartungsIntervallRESTModel>(
    db,
    changesetRepository,
    repository,
    mutex,
    ChangeSubject.WARTUNGSINTERVALL
) {
    override fun newCall(requestedUuids: List<String>) =
        apiService.getWerkzeugIntervalle(requestedUuids)

    override fun processAddOrUpdate(
        dto: WerkzeugWartungsIntervallRESTModel,
        repository: BaseRepository<Wartungsintervall>
    ): Boolean {
        val model = dto.toEntity()

        val updated = repository.save(model).isNotEmpty()
        if (updated) {
            // uuid!! throws a NullPointerException for a DTO without a uuid, and at that point the
            // entity is already saved.
            val uuid = dto.uuid
            // The old links are read before any linking, so the difference computed below is taken
            // against the state before this DTO was applied.
            val oldTemplatesUuids =
                this@ListWartungsintervalleService.repository.getLinkedChecklistenUuidsBlocking(uuid!!)
            val newTemplatesUuids = dto.werkzeugChecklisten

            // Every UUID from the DTO is passed, whether or not it was already linked.
            this@ListWartungsintervalleService.repository.linkToChecklistenTemplate(
                uuid,
                *newTemplatesUuids.toTypedArray()
            )
            // List minus list keeps the old UUIDs that are missing from the new list. For example,
            // old [a, b, c] and new [b, d] link b and d and unlink a and c.
            this@ListWartungsintervalleService.repository.unlinkFromChecklistenTemplate(
                uuid,
                *(oldTemplatesUuids - newTemplatesUuids).toTypedArray()
            )
        }

        // The results of linking and unlinking do not affect this value.
        return updated
    }

    companion object {
        // Shared by all instances of this service so their syncs run one at a time
        private val mutex = ReentrantLock()
    }
}
