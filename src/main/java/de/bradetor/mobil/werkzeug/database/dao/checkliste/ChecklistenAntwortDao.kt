/*
 * Room reads and deletes answer rows of checklists. Room generates the SQL for each annotated
 * method, and the generic CRUD comes from BaseCrudDao. Rows are fetched by uuid, either as
 * observed LiveData or blocking, and are collected or deleted by checklist uuid.
 */
package de.bradetor.mobil.werkzeug.database.dao.checkliste

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort

@Dao
interface ChecklistenAntwortDao : BaseCrudDao<ChecklistenAntwort> {
    @Query("SELECT * FROM ChecklistenAntwort WHERE uuid=:uuid")
    abstract override fun get(uuid: String): LiveData<ChecklistenAntwort?>

    /**
     * A null uuid matches no row, because checklisteUuid = NULL is never true in SQL.
     */
    @Query("SELECT * FROM ChecklistenAntwort WHERE checklisteUuid=:uuid")
    abstract fun getAllForChecklistBlocking(uuid: String?): List<ChecklistenAntwort>

    @Query("SELECT * FROM ChecklistenAntwort WHERE uuid=:uuid")
    abstract override fun getBlocking(uuid: String): ChecklistenAntwort?

    @Query("DELETE FROM ChecklistenAntwort WHERE uuid=:uuid")
    abstract override fun deleteBlocking(uuid: String): Int

    /**
     * Returns the number of deleted answers. An empty list expands to IN () and deletes nothing.
     */
    @Query("DELETE FROM ChecklistenAntwort WHERE checklisteUuid in (:checklistUuids)")
    abstract fun deleteByChecklistUuidsBlocking(checklistUuids: List<String?>?): Int
}
