/*
 * Syncs info field definitions from the server into the local database as another list service. It
 * hands its database, changeset repository, definition repository, its own class-wide lock and the
 * INFOFELDDEFINITON subject to the base class. It adds only the batch call by UUIDs and the save
 * for each record, and unlike the checklist service it keeps the base step size.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.gears.repository.InfoFeldDefinitionRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.InfoFeldRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import retrofit2.Call

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

class ListInfoFeldDefinitionService @Inject constructor (
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: InfoFeldDefinitionRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<InfoFeldDefinition, InfoFeldRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.INFOFELDDEFINITON
) {
    companion object {
        /**
         * One lock for every instance of this class, separate from the locks of the other
         * services.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<InfoFeldRESTModel>> = apiService.getInfoFieldDefinitionen(requestedUuids)

    override fun processAddOrUpdate(dto: InfoFeldRESTModel, repository: BaseRepository<InfoFeldDefinition>): Boolean {
        // Converts the record to an entity and reports success only when the repository returns a
        // non-empty id.
        return !repository.save(dto.toEntity()).isEmpty();
    }
}
