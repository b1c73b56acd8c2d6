/*
 * Room data access for DMSEntry rows, on top of the shared CRUD and document DAO contracts.
 * Observable queries return LiveData that re-emits when the DMSEntry table changes, and the raw
 * queries name that table as observed so Room can track it. The blocking variants return their
 * results directly instead of wrapping them in LiveData.
 */
package de.bradetor.mobil.commons.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import de.velvorio.ms.util.schnipsel.database.DocumentDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao

@Dao
interface DMSEntryDao : BaseCrudDao<DMSEntry>, DocumentDao<DMSEntry> {

    @Transaction
    @Query("SELECT * FROM DMSEntry WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<DMSEntry?>

    @Transaction
    @RawQuery(observedEntities = arrayOf(DMSEntry::class))
    override fun get(query: SupportSQLiteQuery): LiveData<DMSEntry>

    @Transaction
    @Query("SELECT * FROM DMSEntry WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): DMSEntry?

    @Transaction
    @RawQuery(observedEntities = arrayOf(DMSEntry::class))
    override fun getList(query: SupportSQLiteQuery): LiveData<List<DMSEntry>>

    /**
     * 1, 2 and 4 here and 1 below are SyncState ordinals (PENDING, SYNCING, FAILED), so they must
     * follow SyncState's declaration order.
     */
    @Transaction
    @Query("SELECT * FROM DMSEntry WHERE sync_state IN (1, 2, 4)")
    fun getAllInSyncProgress(): LiveData<List<DMSEntry>>

    /**
     * Deletes every row with this uuid, whatever its dokumentenEintragID, and returns how many
     * rows were removed.
     */
    @Query("DELETE FROM DMSEntry WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    @Query("SELECT * FROM DMSEntry WHERE sync_state = 1")
    fun getAllPendingBlocking(): List<DMSEntry>

    /**
     * Matches both composite primary key columns, so at most one row can be returned.
     */
    @Query("SELECT * FROM DMSEntry WHERE uuid = :uuid AND dokumentenEintragID = :dokumentenEintragID")
    fun getBlocking(uuid: String, dokumentenEintragID: String): DMSEntry?
}
