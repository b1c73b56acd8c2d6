/*
 * Room access to ChecklistenData rows by uuid: an observed LiveData lookup, a blocking lookup and
 * a blocking delete, on top of the CRUD from BaseCrudDao.
 */
package de.bradetor.mobil.werkzeug.database.dao.checkliste

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData

@Dao
interface ChecklistenDataDao : BaseCrudDao<ChecklistenData> {
    @Query("SELECT * FROM ChecklistenData WHERE uuid=:uuid")
    abstract override fun get(uuid: String): LiveData<ChecklistenData?>

    /**
     * Returns null when no row has the uuid, and runs on the calling thread.
     */
    @Query("SELECT * FROM ChecklistenData WHERE uuid=:uuid")
    abstract override fun getBlocking(uuid: String): ChecklistenData?

    @Query("DELETE FROM ChecklistenData WHERE uuid=:uuid")
    abstract override fun deleteBlocking(uuid: String): Int
}
