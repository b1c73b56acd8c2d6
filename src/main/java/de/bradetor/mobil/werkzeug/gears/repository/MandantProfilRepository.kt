/*
 * Reads MandantProfil rows and removes a Mandant's links from join tables. It does this by sending
 * raw DELETE statements through MandantProfilDao.rawUpdateOrDelete.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.MandantProfilDao
import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import javax.inject.Inject

class MandantProfilRepository @Inject constructor(
        private val profilDao: MandantProfilDao
) : BaseRepository<MandantProfil>(profilDao, MandantProfil::class) {

    fun getAll(): LiveData<List<MandantProfil>> = profilDao.getAll()
    fun getAllBlocking() = profilDao.getAllBlocking()

    fun unlinkEveryEntityFromMandant(mandantProfil: MandantProfil): Int =
            unlinkEveryEntityFromMandant(mandantProfil.uuid)

    /**
     * Runs one delete per entity name in the list and adds the returned counts together. reduce
     * needs at least one name, and an empty list would throw. With only "Mitarbeiter" listed, the
     * result is that one table's count.
     */
    fun unlinkEveryEntityFromMandant(mandantUuid: String): Int {
        return listOf(
                "Mitarbeiter",
        ).map { unlinkTableForMandant(mandantUuid, it) }.reduce { acc, i -> acc + i }
    }

    private fun unlinkTableForMandant(mandantUuid: String, entityName: String): Int {
        // The table name is built from the entity name, so "Mitarbeiter" gives
        // MandantMitarbeiterJoin. The uuid is bound as the query argument and is not spliced into
        // the SQL.
        var sqlQuery = "DELETE FROM Mandant${entityName}Join WHERE mandantUuid = ?"
        val query = SimpleSQLiteQuery(sqlQuery, arrayOf(mandantUuid))
        return profilDao.rawUpdateOrDelete(query)
    }

}
