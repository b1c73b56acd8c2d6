/*
 * Room queries that read InfoFeldDefinition rows by uuid or all at once, and delete one row by
 * uuid. Each read comes as LiveData, which re-emits on table changes, or as a Blocking call that
 * returns once. The uuid lookups return null when no row matches.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition

@Dao
interface InfoFeldDefinitionDao : BaseCrudDao<InfoFeldDefinition> {

    @Query("SELECT * FROM InfoFeldDefinition WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<InfoFeldDefinition?>

    @Query("SELECT * FROM InfoFeldDefinition")
    fun getAll(): LiveData<List<InfoFeldDefinition>>

    @Query("SELECT * FROM InfoFeldDefinition")
    fun getAllBlocking(): List<InfoFeldDefinition>

    @Query("SELECT * FROM InfoFeldDefinition WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): InfoFeldDefinition?

    @Query("DELETE FROM InfoFeldDefinition WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
