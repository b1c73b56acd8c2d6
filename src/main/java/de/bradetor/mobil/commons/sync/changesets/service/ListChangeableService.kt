/*
 * Pulls the entities named in one subject's changeset from a REST API and mirrors them into a Room
 * database. sync reads that subject's pending changes, deletes those typed DELETE, and requests
 * the rest in segments through newCall, handing each DTO to processAddOrUpdate inside a
 * transaction. Progress is posted as AenderungInfo events on the default EventBus, and each
 * segment's changes leave the changeset once handled. Subclasses supply the call and the per-DTO
 * handling and may override the hooks, the step size and the delete behaviour.
 */
package de.bradetor.mobil.commons.sync.changesets.service

import androidx.room.RoomDatabase

import de.bradetor.mobil.commons.sync.changesets.ChangeType
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall

import java.util.concurrent.Callable
import java.util.concurrent.locks.ReentrantLock

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

/**
 * The lock is passed in, so services sharing one lock exclude each other's syncs; if another
 * thread holds it, sync returns failure at once instead of waiting.
 */
abstract class ListChangeableService<Entity : BaseEntity, DTO, ChangeSubject : Enum<*>> protected constructor(
        private val db: RoomDatabase,
        private val changesetRepository: ChangesetRepository,
        private val repository: BaseRepository<Entity>,
        private val lock: ReentrantLock,
        private val subject: ChangeSubject
        ) {

        // region Configuration
        //region Hooks
        protected open fun onBeforeCalling(requestedUuids: Set<String>) {}
        /**
         * Runs in sync's finally block once the lock was taken, so it fires after success, early
         * failure and thrown exceptions alike.
         */
        protected open fun onAfterCallingAndProcessing() {}
        protected open fun onBeforeDeleting(removedIds: Set<String>) {}
        //endregion

        protected abstract fun newCall(requestedUuids: List<String>): Call<*>

        /**
         * Read once per sync to chunk the requested uuids; deletions always use DEFAULT_STEP_SIZE.
         */
        protected open fun getStepSize(): Int = DEFAULT_STEP_SIZE

        protected abstract fun processAddOrUpdate(dto: DTO, repository: BaseRepository<Entity>): Boolean

        protected open fun doDelete(removedIds: Set<String>) {
                repository.deleteByUuidsBlocking(removedIds)
        }

        protected open fun clearRelevantTables() {
                repository.deleteAllBlocking()
        }
        // endregion

        private var isInitial = false
        private val bus: EventBus = EventBus.getDefault()

        /**
         * sync never resets this flag, so every sync wipes the relevant tables first until
         * setInitial(false) is called.
         */
        fun setInitial(initial: Boolean) {
                isInitial = initial
        }

        /**
         * Calls REST Api and updates Room Database with fetched Data.
         *
         * In case the List of requested UUIDs exceeds the accepted limit of the API, the Request
         * is segmented to avoid failures. The size of one such segment is parameterizable via
         * [getStepSize].
         *
         * @return a successful [ChangeResult] when all requests and deletions succeeded, a failed one otherwise.
         */
        @Throws(Exception::class)
        fun sync(): ChangeResult {
                // locking a reentrant lock in same thread returns true (cf. ReentrantLock.tryLock)
                // as consequence the sync only fails immediately in case another thread
                // uses this resource
                if (lock.tryLock()) {
                        try {
                                if (isInitial) {
                                        clearRelevantTables()
                                }
                                val changes = changesetRepository.getChangesetForSubject(subject.name)
                                // Linked sets keep the changeset's order and drop duplicate uuids;
                                // every type other than DELETE is treated as add-or-update.
                                val toRequest = LinkedHashSet<String>()
                                val toRemove = LinkedHashSet<String>()
                                for (change in changes) {
                                        if (change.type === ChangeType.DELETE) {
                                                toRemove.add(change.uuid)
                                        } else {
                                                toRequest.add(change.uuid)
                                        }
                                }
                                // Deletions run before any request; deleteOldEntities either
                                // returns true or throws, and an exception leaves sync through the
                                // finally block.
                                val deletionSuccessful = deleteOldEntities(toRemove)
                                val total = toRequest.size
                                // The first event reports nothing done yet, so remaining equals
                                // total.
                                bus.post(AenderungInfo(total, total, subject.name))
                                var remaining = total
                                // With 600 uuids and a step of 250 this gives segments of 250, 250
                                // and 100, and the posted remaining values 600, 350, 100 and 0.
                                for (segment in toRequest.chunked(getStepSize())) {
                                        val entryUuids = segment.toSet()
                                        onBeforeCalling(entryUuids)
                                        val request = newCall(ArrayList(entryUuids))

                                        @Suppress("UNCHECKED_CAST")
                                        val data = (request as Call<List<DTO>>).executeApiCall()
                                        // A failed call or a rejected DTO ends the sync at once;
                                        // segments not yet handled keep their changes in the
                                        // changeset for a later run.
                                        if (data is ApiSuccess<List<DTO>>) {
                                                try {
                                                        if (!parseResponse(data.component2() as List<DTO>)) {
                                                                return ChangeResult(false)
                                                        }
                                                } // if T does not actually coerce to a list
                                                catch (e: ClassCastException) {
                                                        return ChangeResult(false)
                                                }
                                        } else {
                                                return ChangeResult(false)
                                        }
                                        remaining -= segment.size
                                        bus.post(AenderungInfo(total, remaining, subject.name))
                                        // Changes are dropped only after their segment was stored,
                                        // so a failure in a later segment does not lose them.
                                        changesetRepository.removeChanges(entryUuids, subject.name)
                                }
                                // The result rests on the deletions, since every segment failure
                                // has already returned false.
                                return ChangeResult(deletionSuccessful)
                        } finally {
                                onAfterCallingAndProcessing()
                                // The hook runs before unlocking, so it still holds the lock and
                                // no other thread can start a sync during it.
                                lock.unlock()
                        }
                } else {
                        return ChangeResult(false)
                }
        }

        /**
         * Iterates over a [List] of [DTO]s and invokes [processAddOrUpdate] on each of them within one single
         * [RoomDatabase.runInTransaction].
         *
         * @return True if every [DTO] was processed successfully, false otherwise.
         * @throws Exception Just rethrows a thrown exception inside [RoomDatabase.runInTransaction].
         */
        @Throws(Exception::class)
        fun parseResponse(listOfChangeables: List<DTO>): Boolean
                = db.runInTransaction(Callable {
                for (changeable in listOfChangeables) {
                        // Stops at the first DTO that reports false; Room's runInTransaction
                        // commits when the Callable returns normally, so rows written before that
                        // DTO stay saved.
                        if (!processAddOrUpdate(changeable, repository)) {
                                return@Callable false
                        }
                }
                return@Callable true
        })

        @Throws(Exception::class)
        private fun deleteOldEntities(deletes: Set<String>): Boolean =
                db.runInTransaction(Callable {
                        // For each chunk the hook runs, then the rows and their changeset entries
                        // are removed, all inside one transaction on db that is rolled back if
                        // anything throws.
                        for(segment in deletes.chunked(DEFAULT_STEP_SIZE)) {
                                val entryUuids = segment.toSet()
                                onBeforeDeleting(entryUuids)
                                doDelete(entryUuids)
                                changesetRepository.removeChanges(entryUuids, subject.name)
                        }
                        return@Callable true
                })

        class ChangeResult(val success: Boolean)

        companion object {
                // Segment size for all deletions, and for requests unless getStepSize is
                // overridden.
                private const val DEFAULT_STEP_SIZE: Int = 250
        }
}
