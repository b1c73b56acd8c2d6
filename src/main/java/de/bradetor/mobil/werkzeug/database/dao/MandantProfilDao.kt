package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.MandantProfil

/**
 * DAO for MandantProfil. Reads LEFT JOIN MandantConfig, so profiles without config still come back
 * with NULL config columns. The delete touches only MandantProfil and leaves MandantConfig rows in
 * place.
 */
@Dao
interface MandantProfilDao : BaseCrudDao<MandantProfil> {

    @Query("SELECT * FROM MandantProfil LEFT JOIN MandantConfig ON MandantProfil.uuid = MandantConfig.mandantUuid WHERE MandantProfil.uuid = :uuid")
    override fun get(uuid: String): LiveData<MandantProfil?>

    @Query("SELECT * FROM MandantProfil LEFT JOIN MandantConfig ON MandantProfil.uuid = MandantConfig.mandantUuid")
    fun getAll(): LiveData<List<MandantProfil>>

    @Query("SELECT * FROM MandantProfil LEFT JOIN MandantConfig ON MandantProfil.uuid = MandantConfig.mandantUuid")
    fun getAllBlocking(): List<MandantProfil>

    @Query("SELECT * FROM MandantProfil LEFT JOIN MandantConfig ON MandantProfil.uuid = MandantConfig.mandantUuid WHERE MandantProfil.uuid = :uuid")
    fun getBlocking(uuid: String): MandantProfil?

    @Query("DELETE FROM MandantProfil WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
