/*
 * Adds sync logging to the generic list-changeable service for this app's change subjects. The
 * subject is kept in a field and handed to the base class, and the two hooks below log the
 * requested or removed UUIDs with it. Subclasses supply the remote call and the save logic.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import androidx.room.RoomDatabase

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.commons.sync.changesets.service.ListChangeableService
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.gears.sync.logging.SyncLogger

import java.util.concurrent.locks.ReentrantLock

abstract class WerkzeugListChangeableService<Entity : BaseEntity, DTO>(
    db: RoomDatabase,
    changesetRepository: ChangesetRepository,
    repository: BaseRepository<Entity>,
    lock: ReentrantLock,
    private val subject: ChangeSubject
) : ListChangeableService<Entity, DTO, ChangeSubject>(
    db,
    changesetRepository,
    repository,
    lock,
    subject
) {

    /**
     * The base hook runs first, then the UUIDs about to be fetched are logged.
     */
    override fun onBeforeCalling(requestedUuids: Set<String>) {
        super.onBeforeCalling(requestedUuids)

        SyncLogger.logOnBeforeCalling(requestedUuids, subject)
    }

    /**
     * The base hook runs first, then the UUIDs about to be removed are logged.
     */
    override fun onBeforeDeleting(removedIds: Set<String>) {
        super.onBeforeDeleting(removedIds)

        SyncLogger.logOnBeforeDeleting(removedIds, subject)
    }
}
