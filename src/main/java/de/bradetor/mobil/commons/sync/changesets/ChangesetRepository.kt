/*
 * Wraps ChangeDao to store individual changes per subject, keyed by the subject enum's name, and
 * to read, count and delete them through blocking DAO calls.
 */
package de.bradetor.mobil.commons.sync.changesets

import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.sync.changesets.database.ChangeDao
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository

import javax.inject.Inject

class ChangesetRepository @Inject constructor(private val changeDao: ChangeDao) :
    BaseRepository<Change>(changeDao, Change::class) {

    fun storeChangeset(changeset: Changeset<*>): List<Long> {
        // Flattens the changeset into one Change row per entry, each tagged with the changeset's
        // subject name.
        val changes = changeset.changes.map {
            Change(uuid = it.serverId, subject = changeset.subject.name, type = it.type)
        }
        return dao.insert(changes)
    }

    fun getChangesetForSubject(subject: String): List<Change> {
        // A null result from the DAO becomes an empty list.
        return changeDao.getForSubjectBlocking(subject) ?: listOf()
    }

    fun removeChanges(changes: Iterable<String>, subject: String): Int {
        // Deletes in batches of 500 uuids and sums the per-batch counts, e.g. 1200 uuids become
        // calls of 500, 500 and 200; empty input returns 0.
        return changes.chunked(500)
            .map { changeDao.deleteByUuidsForSubjectBlocking(it, subject) }
            .sum()
    }

    fun removeAll(): Int {
        return changeDao.deleteAllBlocking()
    }

    fun saveList(changes: List<Change>): List<Long> {
        return dao.insert(changes)
    }

    fun getChangesetCountForSubject(subject: String): Int {
        return changeDao.getCountForSubjectBlocking(subject)
    }
}
