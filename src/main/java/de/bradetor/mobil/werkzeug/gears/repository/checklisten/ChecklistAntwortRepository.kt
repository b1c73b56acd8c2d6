/*
 * Stores and fetches checklist answers: BaseRepository gets the ChecklistenAntwortDao and the
 * ChecklistenAntwort class, and the two extra methods pass a checklist uuid or uuid list straight
 * to the DAO.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenAntwortDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import javax.inject.Inject

class ChecklistAntwortRepository @Inject constructor(private val antwortDao: ChecklistenAntwortDao) :
    BaseRepository<ChecklistenAntwort>(antwortDao, ChecklistenAntwort::class) {

    fun getAllForChecklistBlocking(uuid: String): List<ChecklistenAntwort> {
        return antwortDao.getAllForChecklistBlocking(uuid)
    }

    /**
     * The Int comes back from the DAO unchanged.
     */
    fun deleteByChecklistUuidsBlocking(checklistUuids: List<String>): Int {
        return antwortDao.deleteByChecklistUuidsBlocking(checklistUuids)
    }
}
