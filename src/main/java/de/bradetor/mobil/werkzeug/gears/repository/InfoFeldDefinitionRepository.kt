/*
 * Loads all InfoFeldDefinition rows by forwarding to InfoFeldDefinitionDao. The rows come back
 * either as LiveData for observers or as a plain list for blocking callers.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldDefinitionDao
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import javax.inject.Inject

class InfoFeldDefinitionRepository @Inject constructor(
    private val infoFeldDefinitionDao: InfoFeldDefinitionDao
) : BaseRepository<InfoFeldDefinition>(infoFeldDefinitionDao, InfoFeldDefinition::class) {

    fun getAllInfoFeldDefintionen() : LiveData<List<InfoFeldDefinition>> =
            infoFeldDefinitionDao.getAll()

    fun getAllBlocking() : List<InfoFeldDefinition> =
            infoFeldDefinitionDao.getAllBlocking()

}
