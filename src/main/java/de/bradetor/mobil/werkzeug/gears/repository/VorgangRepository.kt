/*
 * Serves Vorgang data from VorgangDao, with each query offered both as observable LiveData and as
 * a synchronous blocking list. The base class receives the same DAO, the entity class and the
 * database. The Mandant UUIDs read for one Vorgang fit straight into the Mandanten filter query,
 * so a caller can chain the two.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.VorgangDao
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import javax.inject.Inject

class VorgangRepository @Inject constructor(
    private val vorgangDao: VorgangDao,
    db: AppDatabase,
) : BaseRepositoryWithMandant<Vorgang>(vorgangDao, Vorgang::class, db) {
    fun getAll(): LiveData<List<Vorgang>> = vorgangDao.getAll()
    fun getAllBlocking(): List<Vorgang> = vorgangDao.getAllBlocking()
    fun getMandantUuidsBlocking(vorgangUuid: String): List<String> =
        vorgangDao.getMandantUuidsBlocking(vorgangUuid)

    fun getMandantUuids(vorgangUuid: String): LiveData<List<String>?> =
        vorgangDao.getMandantUuids(vorgangUuid)

    /**
     * The nullable list goes to the DAO unchanged, so the query itself decides what null or an
     * empty list matches.
     */
    fun getVorgaengeForGivenMandanten(mandantUuids: List<String>?): LiveData<List<Vorgang>> =
        vorgangDao.getVorgaengeForGivenMandanten(mandantUuids)

    fun getVorgaengeForGivenMandantenBlocking(mandantUuids: List<String>?): List<Vorgang> =
        vorgangDao.getVorgaengeForGivenMandantenBlocking(mandantUuids)
}
