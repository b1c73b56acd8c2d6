/*
 * Reads Mitarbeiter rows and their Mandant links, handing every call to MitarbeiterDao. Mandant
 * handling comes from BaseRepositoryWithMandant, which also receives the AppDatabase. Most reads
 * exist twice: a LiveData version that delivers updates to observers and a Blocking version that
 * returns the result on the calling thread.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.MitarbeiterDao
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import javax.inject.Inject

class MitarbeiterRepository @Inject constructor(
    private val mitarbeiterDao: MitarbeiterDao, db: AppDatabase
) : BaseRepositoryWithMandant<Mitarbeiter>(mitarbeiterDao, Mitarbeiter::class, db) {

    fun getAll(): LiveData<List<Mitarbeiter>> = mitarbeiterDao.getAll()
    fun getAllBlocking(): List<Mitarbeiter> = mitarbeiterDao.getAllBlocking()
    /**
     * StammdatenRepository observes this query to keep its list of Mandant Mitarbeiter uuids up to
     * date.
     */
    fun getAllMandantMitarbeiter(): LiveData<List<Mitarbeiter>> = mitarbeiterDao.getAllMandantMitarbeiter()
    fun getAllMandantMitarbeiterBlocking() = mitarbeiterDao.getAllMandantMitarbeiterBlocking()
    fun getMitarbeiterForGivenMandanten(mandantUuids: List<String>) = mitarbeiterDao.getMitarbeiterForGivenMandanten(mandantUuids)
    fun getMitarbeiterForGivenMandantenBlocking(mandantUuids: List<String>) =
        mitarbeiterDao.getMitarbeiterForGivenMandantenBlocking(mandantUuids)
    fun getSingleMitarbeiterOrNullBlocking() = mitarbeiterDao.getSingleMitarbeiterOrNullBlocking()
    /**
     * Both getMandantUuids variants look up by a Mitarbeiter uuid, not by a Mandant uuid.
     */
    fun getMandantUuidsBlocking(mitarbeiterUuid: String) = mitarbeiterDao.getMandantUuidsBlocking(mitarbeiterUuid)
    fun getMandantUuids(mitarbeiterUuid: String) = mitarbeiterDao.getMandantUuids(mitarbeiterUuid)
    fun getMandantMitarbeiterCountBlocking() = mitarbeiterDao.getMandantMitarbeiterCountBlocking()

}
