/*
 * Gives access to Suchwort rows through SuchwortDao. It adds to the inherited BaseRepository an
 * observable LiveData list and a blocking list that is read on the calling thread.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.SuchwortDao
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import javax.inject.Inject

class SuchwortRepository @Inject constructor(
    private val suchwoerterDao: SuchwortDao
) : BaseRepository<Suchwort>(suchwoerterDao, Suchwort::class) {

    fun getAll(): LiveData<List<Suchwort>> = suchwoerterDao.getAll()
    fun getAllBlocking(): List<Suchwort> = suchwoerterDao.getAllBlocking()

}
