/*
 * Reads Meldung rows as LiveData and marks all of them as read through MeldungDao.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.base.Result
import de.bradetor.mobil.werkzeug.base.toResultSuccess
import de.bradetor.mobil.werkzeug.database.dao.MeldungDao
import de.bradetor.mobil.werkzeug.database.model.Meldung
import javax.inject.Inject

class MeldungRepository  @Inject constructor(
    private val meldungDao: MeldungDao
) : BaseRepository<Meldung>(meldungDao, Meldung::class) {

    fun getAll(): LiveData<List<Meldung>> = meldungDao.getAll()
    /**
     * On success, the Int returned by the DAO is wrapped as a success result. Any Exception thrown
     * by the update becomes a failure that carries e.toString(), so callers get no exception.
     * Errors, which are not Exceptions, still propagate.
     */
    fun updateAllWasRead(): Result<String, Int> =
        try {
            this
                .meldungDao
                .updateAllWasRead()
                .toResultSuccess()
        } catch (e: Exception) {
            Result.failure(e.toString())
        }

}
