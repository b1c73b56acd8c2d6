/*
 * Room queries that read MandantProfil rows by uuid or all at once, and delete one row by uuid.
 * The qualified MandantProfil.uuid filter matches the same column as a bare uuid would. LiveData
 * forms re-emit on table changes, and Blocking forms return once, giving null for an unknown uuid.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.MandantProfil

/**
 * DAO for MandantProfil.
 */
@Dao
interface MandantProfilDao : BaseCrudDao<MandantProfil> {

    @Query("SELECT * FROM MandantProfil WHERE MandantProfil.uuid = :uuid")
    override fun get(uuid: String): LiveData<MandantProfil?>

    @Query("SELECT * FROM MandantProfil")
    fun getAll(): LiveData<List<MandantProfil>>

    @Query("SELECT * FROM MandantProfil")
    fun getAllBlocking(): List<MandantProfil>

    @Query("SELECT * FROM MandantProfil WHERE MandantProfil.uuid = :uuid")
    override fun getBlocking(uuid: String): MandantProfil?

    @Query("DELETE FROM MandantProfil WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
