/*
 * Syncs checklist templates from the server into the local database as one of the list services
 * the provider hands out. It passes its database, changeset repository, template repository, a
 * class-wide lock and the CHECKLISTE subject up to the base class. It then supplies the parts
 * specific to checklists: the network call for a batch of UUIDs, how one received record is
 * stored, and a step size of 100. Each record is split into a data entry and a template, saved in
 * two separate repositories.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.converter.toSerializable
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugChecklisteRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import retrofit2.Call

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

class ListChecklistenService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: ChecklistenTemplateRepository,
    private val dataRepository: ChecklistenDataRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<ChecklistenTemplate, WerkzeugChecklisteRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.CHECKLISTE
) {
    companion object {
        /**
         * Held in the companion, so all instances of this class share one lock, while each other
         * service class has its own.
         */
        private val lock = ReentrantLock()
    }

    /**
     * Only creates the Retrofit call for the requested UUIDs; it is not executed here.
     */
    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugChecklisteRESTModel>> = apiService.getChecklisten(requestedUuids)

    override fun processAddOrUpdate(
        dto: WerkzeugChecklisteRESTModel,
        repository: BaseRepository<ChecklistenTemplate>
    ): Boolean {
        // The template is only stored once its data entry was saved, and refers to it by the returned id
        val dataId = dataRepository.save(ChecklistenData(dto.toSerializable()))
        // If the data save returns an empty id, the && stops before the template is built or saved
        // and the result is false; true means both saves returned a non-empty id.
        return !dataId.isEmpty() && !repository.save(dto.toEntity(dataId)).isEmpty()
    }

    /**
     * Fixed at 100 for checklists; the other services shown here do not override this and keep the
     * base class's value.
     */
    override fun getStepSize(): Int {
        return 100
    }
}
