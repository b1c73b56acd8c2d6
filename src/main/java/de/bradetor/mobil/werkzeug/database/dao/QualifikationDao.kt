package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Qualifikation

/**
 * DAO for Qualifikation. Blocking methods return plain values and must run off the main thread.
 */
@Dao
interface QualifikationDao : BaseCrudDao<Qualifikation> {

    /**
     * Gets the single Qualifikation which has the given UUID.
     * @param uuid the UUID of the Qualifikation
     * @return the Qualifikation translated to a LiveData
     */
    @Query("SELECT * FROM Qualifikation WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Qualifikation?>

    /**
     * Gets all Qualifikationen.
     * @return all Qualifikationen translated into a LiveData
     */
    @Query("SELECT * FROM Qualifikation")
    fun getAll(): LiveData<List<Qualifikation>>

    /**
     * Returns null when absent. getListBlocking returns only the rows found, so its list can be
     * shorter than uuids and does not follow their order.
     */
    @Query("SELECT * FROM Qualifikation WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Qualifikation?

    @Query("SELECT * FROM Qualifikation WHERE uuid IN (:uuids)")
    fun getListBlocking(uuids: List<String>): List<Qualifikation>

    /**
     * Deletes the Qualifikation which has the given UUID.
     * @param uuid the UUID of the Qualifikation
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Qualifikation WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
