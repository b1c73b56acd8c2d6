/*
 * Room queries for WerkzeugBestandteil rows: single lookups by uuid, the parts of one tool as
 * LiveData, and deletion either of one part or of every part of a tool.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil

/**
 * DAO for WerkzeugBestandteil. Parts point to their tool through parentWerkzeugUuid.
 */
@Dao
interface WerkzeugBestandteilDao : BaseCrudDao<WerkzeugBestandteil> {

    @Query("SELECT * FROM WerkzeugBestandteil WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<WerkzeugBestandteil?>

    @Query("SELECT * FROM WerkzeugBestandteil WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): WerkzeugBestandteil?

    @Query("SELECT * FROM WerkzeugBestandteil WHERE parentWerkzeugUuid = :uuid")
    fun getAllByParentWerkzeugUuid(uuid: String): LiveData<List<WerkzeugBestandteil>>

    @Query("DELETE FROM WerkzeugBestandteil WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * Removes every part of the given tool in one statement. Unlike deleteBlocking, it returns no
     * count, and an unknown uuid simply deletes nothing.
     */
    @Query("DELETE FROM WerkzeugBestandteil WHERE parentWerkzeugUuid = :werkzeugUuid")
    fun deleteByWerkzeugRemoteIdBlocking(werkzeugUuid: String)
}
