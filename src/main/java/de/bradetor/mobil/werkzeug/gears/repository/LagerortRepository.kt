/*
 * Reads Lagerort rows, mostly by handing each call to LagerortDao. Mandant handling comes from
 * BaseRepositoryWithMandant, which also receives the AppDatabase. Most reads come in pairs: a
 * LiveData version and a Blocking version.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.LagerortDao
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.util.map
import javax.inject.Inject

class LagerortRepository @Inject constructor(
    private val lagerortDao: LagerortDao, db: AppDatabase
) : BaseRepositoryWithMandant<Lagerort>(lagerortDao, Lagerort::class, db) {

    fun getAll(): LiveData<List<Lagerort>> = lagerortDao.getAll()
    fun getAllBlocking(): List<Lagerort> = lagerortDao.getAllBlocking()
    fun getMandantUuidsBlocking(vorgangUuid: String) =
        lagerortDao.getMandantUuidsBlocking(vorgangUuid)

    /**
     * Wraps the barcode in % wildcards before the query, so "4711" is passed as "%4711%", the
     * usual pattern for a substring match. A % or _ inside the barcode is passed on as it stands.
     */
    fun getLagerorteForBarcodeBlocking(barcode: String): List<Lagerort> =
        lagerortDao.getLagerorteForBarcodeBlocking("%$barcode%")

    fun getMandantUuids(vorgangUuid: String) = lagerortDao.getMandantUuids(vorgangUuid)
    fun getLagerorteForGivenMandanten(mandantUuids: List<String>) =
        lagerortDao.getLagerorteForGivenMandanten(mandantUuids)

    fun getLagerorteForGivenMandantenBlocking(mandantUuids: List<String>) =
        lagerortDao.getLagerorteForGivenMandantenBlocking(mandantUuids)

    /**
     * The emitted count may be null and is then treated as zero. So null gives false, 0 gives
     * false and 3 gives true. The blocking variant compares the count directly.
     */
    fun hasLager(): LiveData<Boolean> =
        lagerortDao.getLagerortCount().map { (it ?: 0) > 0 }

    fun hasLagerBlocking(): Boolean =
        lagerortDao.getLagerortCountBlocking() > 0

}
