/*
 * Queries Checkliste records per Ausgabe through ChecklisteDao, offered as LiveData, as a Flow
 * with answered-question counts, or as a blocking list, plus a bulk delete by checklist uuid; each
 * call goes straight to the DAO.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklisteDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChecklistenRepository @Inject constructor(private val checklisteDao: ChecklisteDao) :
    BaseRepository<Checkliste>(checklisteDao, Checkliste::class) {

    fun getAllForWartung(ausgabeUuid: String): LiveData<List<Checkliste>> {
        return checklisteDao.getAllForWartung(ausgabeUuid)
    }

    /**
     * The vararg array is spread back into the DAO's vararg, so one or several Ausgabe uuids are
     * queried in one call; with none, the DAO gets an empty array.
     */
    fun getAllForWartungWithAnsweredCount(vararg ausgabeUuids: String): Flow<List<ChecklisteWithAnsweredQuestionCount>> {
        return checklisteDao.getAllForWartungWithAnsweredCount(*ausgabeUuids)
    }

    fun getAllForWartungBlocking(ausgabeUuid: String): List<Checkliste> {
        return checklisteDao.getAllForWartungBlocking(ausgabeUuid)
    }

    fun deleteByChecklistUuidsBlocking(checklistUuids: List<String>): Int {
        return checklisteDao.deleteByChecklistUuidsBlocking(checklistUuids)
    }
}
