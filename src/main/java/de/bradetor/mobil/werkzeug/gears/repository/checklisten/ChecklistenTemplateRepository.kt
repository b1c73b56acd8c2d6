/*
 * Reads checklist templates, either all of them as LiveData or those linked to chosen
 * Wartungsintervalle as a Flow, using ChecklistenTemplateDao for templates and
 * WartungsintervallDao to turn interval uuids into names first.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChecklistenTemplateRepository @Inject constructor(
    private val checklistenTemplateDao: ChecklistenTemplateDao,
    private val wartungsintervallDao: WartungsintervallDao
) :
    BaseRepository<ChecklistenTemplate>(checklistenTemplateDao, ChecklistenTemplate::class) {

    fun getAll(): LiveData<List<ChecklistenTemplate>> {
        return checklistenTemplateDao.getAll()
    }

    /**
     * Callers pass the uuids of the intervals they want; the DAO's query matches intervals by name,
     * so it gets their names, and of its rows only those of the given intervals are kept.
     */
    fun getTemplatesForRelevantWartungsintervalle(wartungsintervalle: List<String>): Flow<List<ChecklistenTemplateWithIntervall>> {
        // The name lookup runs once on Dispatchers.IO, as flowOn moves only the upstream builder;
        // uuids with no row or no bezeichnung are dropped and duplicate names removed. The uuid
        // filter matters when names are shared: asked for uuid a named X while b is also named X,
        // rows of both come back and only a's are kept. An empty list yields an empty result.
        return flow { emit(wartungsintervalle.mapNotNull { wartungsintervallDao.getBlocking(it)?.bezeichnung }.distinct()) }
            .flowOn(Dispatchers.IO)
            .flatMapLatest { checklistenTemplateDao.getTemplatesForWartungsintervalle(it) }
            .map { rows -> rows.filter { it.wartungsIntervall.uuid in wartungsintervalle } }
    }
}
