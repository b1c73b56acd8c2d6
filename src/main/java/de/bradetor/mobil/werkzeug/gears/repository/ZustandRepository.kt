/*
 * Gives read access to Zustand records by passing calls straight to ZustandDao, either as LiveData
 * for observers or as a plain list, while the shared BaseRepository is given the same DAO and the
 * Zustand class.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.ZustandDao
import de.bradetor.mobil.werkzeug.database.model.Zustand
import javax.inject.Inject

class ZustandRepository @Inject constructor(private val zustandDao: ZustandDao) :
    BaseRepository<Zustand>(zustandDao, Zustand::class) {

    fun getAll(): LiveData<List<Zustand>> {
        return zustandDao.getAll()
    }

    fun getAllBlocking(): List<Zustand> {
        return zustandDao.getAllBlocking()
    }

}
