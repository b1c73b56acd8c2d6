/*
 * Stores and reads WerkzeugBestandteil rows. Both write methods call the DAO synchronously and
 * wrap the outcome in Result. Any Throwable becomes a DataError.Database failure that carries the
 * exception's toString text, so callers branch on Result instead of catching.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.base.DataError
import de.bradetor.mobil.werkzeug.base.Result
import de.bradetor.mobil.werkzeug.base.toResultSuccess
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugBestandteilDao
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import javax.inject.Inject

class WerkzeugBestandteilRepository @Inject constructor(
    dao: WerkzeugBestandteilDao
) : BaseRepository<WerkzeugBestandteil>(dao, WerkzeugBestandteil::class) {

    /**
     * This redeclares the base dao with the narrower DAO type, so that the class-specific queries
     * below can be called. It is the same instance the constructor hands to the base.
     */
    override val dao: WerkzeugBestandteilDao = dao

    /**
     * On success the DAO's List<Long> of insert results is wrapped as is. Catching Throwable also
     * turns Errors into a Save failure.
     */
    fun insertBlocking(list: List<WerkzeugBestandteil>): Result<DataError, List<Long>> = try {
        dao.insert(list).toResultSuccess()
    } catch (e: Throwable) {
        Result.Failure(DataError.Database.Save(e.toString()))
    }

    fun deleteByWerkzeugUuidBlocking(werkzeugUuid: String): Result<DataError.Database.Delete, Unit> = try {
        // The DAO's Unit result is dropped and replaced by Unit.toResultSuccess, so success
        // carries no count of deleted rows.
        dao.deleteByWerkzeugRemoteIdBlocking(werkzeugUuid)
        Unit.toResultSuccess()
    } catch (e: Throwable) {
        Result.Failure(DataError.Database.Delete(e.toString()))
    }

    fun getAllByParentWerkzeugUuid(uuid: String): LiveData<List<WerkzeugBestandteil>> =
        dao.getAllByParentWerkzeugUuid(uuid)
}
