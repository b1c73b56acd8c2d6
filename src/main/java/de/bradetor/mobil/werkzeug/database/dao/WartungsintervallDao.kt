package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.WartungsintervallChecklistenTemplateJoin

/**
 * DAO for Wartungsintervall. It also manages the links to checklist templates in
 * WartungsintervallChecklistenTemplateJoin.
 */
@Dao
interface WartungsintervallDao : BaseCrudDao<Wartungsintervall> {

    /**
     * Gets the Wartungsintervall which has the given UUID.
     * @param uuid the UUID of the Wartungsintervall
     * @return the Wartungsintervall translated to a LiveData
     */
    @Query("SELECT * FROM Wartungsintervall WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Wartungsintervall?>

    /**
     * Gets all Wartungsintervalle.
     * @return all Wartungsintervalle
     */
    @Query("SELECT * FROM Wartungsintervall")
    fun getAll(): LiveData<List<Wartungsintervall>>

    /**
     * Gets the single Wartungsintervall which has the given UUID.
     * @param uuid the UUID of the Wartungsintervall
     * @return if present, the Wartungsintervall, else null
     */
    @Query("SELECT * FROM Wartungsintervall WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Wartungsintervall?

    /**
     * Deletes the Wartungsintervall which has the given UUID.
     * @param uuid the UUID of the Wartungsintervall
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Wartungsintervall WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * IGNORE keeps an already linked pair as it is instead of failing, so calling link twice is
     * harmless.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun link(entity: WartungsintervallChecklistenTemplateJoin)

    /**
     * Deletes by the entity's primary key. It returns 0 when that link did not exist.
     */
    @Delete
    fun unlink(entity: WartungsintervallChecklistenTemplateJoin): Int

    /**
     * Template uuids linked to the given interval. The list is empty when there are none.
     */
    @Query("SELECT checklistenTemplateUuid FROM WartungsintervallChecklistenTemplateJoin WHERE wartungsIntervallUuid = :wartungsIntervallUuid")
    fun getLinkedChecklistenUuidsBlocking(wartungsIntervallUuid: String): List<String>
}
