package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Zustand

/**
 * DAO for Zustand. get and getAll return LiveData that re-runs on table changes. getBlocking and
 * getAllBlocking run on the calling thread. deleteBlocking reports how many rows were removed,
 * which is 0 for an unknown uuid.
 */
@Dao
interface ZustandDao : BaseCrudDao<Zustand> {

    /**
     * Gets the single Zustand which has the given UUID.
     * @param uuid the UUID of the Zustand
     * @return the Zustand translated to a LiveData
     */
    @Query("SELECT * FROM Zustand WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Zustand?>

    /**
     * Gets all mandatory Zustände.
     * @return all mandatory Zustände
     */
    @Query("SELECT * FROM Zustand")
    fun getAll(): LiveData<List<Zustand>>

    /**
     * Gets all mandatory Zustände.
     * @return all mandatory Zustände
     */
    @Query("SELECT * FROM Zustand")
    fun getAllBlocking(): List<Zustand>

    /**
     * Gets the single Zustand which has the given UUID.
     * @param uuid the UUID of the Zustand
     * @return if present, the Zustand, else null
     */
    @Query("SELECT * FROM Zustand WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Zustand?

    /**
     * Deletes the Zustand which has the given UUID.
     * @param uuid the UUID of the Zustand
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Zustand WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
