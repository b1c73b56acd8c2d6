/*
 * Gives access to Kategorie rows through KategorieDao, adding to the inherited BaseRepository an
 * observable LiveData list and a blocking list that is read on the calling thread.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.KategorieDao
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import javax.inject.Inject

class KategorieRepository @Inject constructor(
    private val kategorieDao: KategorieDao
) : BaseRepository<Kategorie>(kategorieDao, Kategorie::class) {

    fun getAll(): LiveData<List<Kategorie>> = kategorieDao.getAll()
    fun getAllBlocking(): List<Kategorie> = kategorieDao.getAllBlocking()

}
