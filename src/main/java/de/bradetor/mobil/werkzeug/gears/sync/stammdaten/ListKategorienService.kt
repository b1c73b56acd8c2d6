/*
 * Syncs tool categories from the server into the local database through the shared list-sync base
 * class. It gives that base its database, changeset repository, category repository, a class-wide
 * lock and the KATEGORIE subject. It defines how a batch of UUIDs is requested and how one
 * received record is saved, and it keeps the base class's step size.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugKategorieRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import retrofit2.Call

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

class ListKategorienService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: KategorieRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Kategorie, WerkzeugKategorieRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.KATEGORIE
) {
    companion object {
        /**
         * Shared by all instances of this class through the companion.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugKategorieRESTModel>> = apiService.getKategorien(requestedUuids)

    override fun processAddOrUpdate(dto: WerkzeugKategorieRESTModel, repository: BaseRepository<Kategorie>): Boolean {
        // Success means the repository returned a non-empty id for the converted entity; an empty
        // id is reported as false.
        return !repository.save(dto.toEntity()).isEmpty();
    }
}
