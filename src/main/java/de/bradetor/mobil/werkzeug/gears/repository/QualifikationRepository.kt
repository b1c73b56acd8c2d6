/*
 * Reads Qualifikation rows through QualifikationDao. It offers them either as a LiveData list of
 * all rows or as a blocking lookup of the rows for a given list of uuids.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.QualifikationDao
import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import javax.inject.Inject

class QualifikationRepository @Inject constructor(
    private val qualifikationDao: QualifikationDao

) : BaseRepository<Qualifikation>(qualifikationDao, Qualifikation::class) {

    fun getAll(): LiveData<List<Qualifikation>> = qualifikationDao.getAll()
    /**
     * Only the rows whose uuids are in the given list are wanted. The selection is left to the DAO
     * query.
     */
    fun getListBlocking(qualifikationenUuids: List<String>): List<Qualifikation> =
                qualifikationDao.getListBlocking(qualifikationenUuids)

}
