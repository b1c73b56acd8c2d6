/*
 * Adds nothing beyond BaseRepository; it only binds that base to ChecklistenDataDao and the
 * ChecklistenData class, and the DAO is not kept as a field here.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenDataDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData
import javax.inject.Inject

class ChecklistenDataRepository @Inject constructor(checklistenDataDao: ChecklistenDataDao) :
    BaseRepository<ChecklistenData>(checklistenDataDao, ChecklistenData::class) {
}
