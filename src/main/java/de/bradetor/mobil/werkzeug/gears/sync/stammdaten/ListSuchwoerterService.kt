/*
 * Syncs Suchwort master data by extending WerkzeugListChangeableService, which receives the
 * database, changeset repository, Suchwort repository, a class-wide lock and
 * ChangeSubject.SUCHWORT. This subclass fills in two hooks: newCall asks the API for the requested
 * UUIDs, and processAddOrUpdate converts each returned REST model to an entity and saves it.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.gears.repository.SuchwortRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugSuchwortRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

/**
 * Only apiService is kept as a property; the rest go straight to the base constructor, along with
 * the companion's lock, which exists before any instance is built.
 */
class ListSuchwoerterService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: SuchwortRepository,

    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Suchwort, WerkzeugSuchwortRESTModel>(
    db,
    changesetRepository,
    repository,
    mutex,
    ChangeSubject.SUCHWORT
) {
    override fun newCall(requestedUuids: List<String>) = apiService.getSuchwoerter(requestedUuids)

    override fun processAddOrUpdate(
        dto: WerkzeugSuchwortRESTModel,
        repository: BaseRepository<Suchwort>
    ): Boolean {
        val model = dto.toEntity()
        // A non-empty result from save counts as success; an empty one makes this DTO report
        // false.
        return repository.save(model).isNotEmpty()
    }

    companion object {
        // Shared by all instances of this service so their syncs run one at a time
        private val mutex = ReentrantLock()
    }
}
