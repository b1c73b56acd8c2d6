package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Suchwort

/**
 * DAO for Suchwort. getAll re-emits on every change to the Suchwort table.
 */
@Dao
interface SuchwortDao : BaseCrudDao<Suchwort> {

    /**
     * Gets the single Suchwort which has the given UUID.
     * @param uuid the UUID of the Suchwort
     * @return the Suchwort translated to a LiveData
     */
    @Query("SELECT * FROM Suchwort WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Suchwort?>

    /**
     * Gets all Suchwörter.
     * @return all Suchwörter translated into a LiveData
     */
    @Query("SELECT * FROM Suchwort")
    fun getAll(): LiveData<List<Suchwort>>

    /**
     * Loads the whole table at once on the calling thread.
     */
    @Query("SELECT * FROM Suchwort")
    fun getAllBlocking(): List<Suchwort>

    /**
     * Returns null when no Suchwort has this uuid, unlike get, whose LiveData emits null.
     */
    @Query("SELECT * FROM Suchwort WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Suchwort?

    /**
     * Deletes the Suchwort which has the given UUID.
     * @param uuid the UUID of the Suchwort
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Suchwort WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
