/*
 * Room queries over the Change table, mostly blocking and scoped by subject or uuid. The
 * subject-scoped reads, counts and deletes let one subject's changes be handled apart from the
 * others; the uuid lookups fulfil the BaseCrudDao contract.
 */
package de.bradetor.mobil.commons.sync.changesets.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao

@Dao
interface ChangeDao : BaseCrudDao<Change> {
    @Query("SELECT * FROM Change WHERE subject = :subject")
    fun getForSubjectBlocking(subject: String): List<Change>

    /**
     * Returns the number of rows removed; a listed uuid stored under another subject is left in
     * place.
     */
    @Query("DELETE FROM Change WHERE uuid IN (:uuids) AND subject = :subject")
    fun deleteByUuidsForSubjectBlocking(uuids: List<String>, subject: String): Int

    @Query("SELECT COUNT() FROM Change WHERE subject = :subject")
    fun getCountForSubjectBlocking(subject: String): Int

    @Query("DELETE FROM Change")
    fun deleteAllBlocking(): Int

    @Query("SELECT * FROM Change WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Change?>

    @Query("SELECT * FROM Change WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Change?

    @Query("DELETE FROM Change WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
