package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Generic operations come from BaseRepository with this DAO and the ChecklistenTemplate class.
 */
class ChecklistenTemplateRepository @Inject constructor(private val checklistenTemplateDao: ChecklistenTemplateDao) :
    BaseRepository<ChecklistenTemplate>(checklistenTemplateDao, ChecklistenTemplate::class) {

    fun getAll(): LiveData<List<ChecklistenTemplate>> {
        return checklistenTemplateDao.getAll()
    }

    /**
     * The list goes unchanged to getTemplatesForWartungsintervalle. No relevance filtering happens
     * here, so callers pass only the intervals they want.
     */
    fun getTemplatesForRelevantWartungsintervalle(wartungsintervalle: List<String>): Flow<List<ChecklistenTemplateWithIntervall>> {
        return checklistenTemplateDao.getTemplatesForWartungsintervalle(wartungsintervalle)
    }
}
