package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Meldung

/**
 * DAO for Meldung. The wasRead flag is set in bulk by updateAllWasRead.
 */
@Dao
interface MeldungDao : BaseCrudDao<Meldung> {

    /**
     * Gets the single Meldung which has the given UUID.
     * @param uuid the UUID of the Meldung
     * @return the Meldung translated to a LiveData
     */
    @Query("SELECT * FROM Meldung WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Meldung?>

    /**
     * Returns only the uuids found, in no guaranteed order. An empty list returns no rows.
     */
    @Query("SELECT * FROM Meldung WHERE uuid IN (:uuids)")
    fun getListBlocking(uuids: List<String>): List<Meldung>

    /**
     * Gets all Meldungen.
     * @return all Meldungen translated into a LiveData
     */
    @Query("SELECT * FROM Meldung")
    fun getAll(): LiveData<List<Meldung>>

    /**
     * Gets the single Meldung which has the given UUID.
     * @param uuid the UUID of the Meldung
     * @return if present, the Meldung, else null
     */
    @Query("SELECT * FROM Meldung WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Meldung?

    /**
     * Deletes the Meldung which has the given UUID.
     * @param uuid the UUID of the Meldung
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Meldung WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * Sets wasRead on every row, including rows already read. The returned count therefore equals
     * the table size, not the number of newly read rows.
     */
    @Query("UPDATE Meldung SET wasRead = 1")
    fun updateAllWasRead(): Int
}
