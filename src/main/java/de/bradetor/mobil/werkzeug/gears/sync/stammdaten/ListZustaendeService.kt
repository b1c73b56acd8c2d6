package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugZustandRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import retrofit2.Call

/**
 * A service that fetches all [Zustand] contents from a remote source (depending on the change type)
 * and updates them (depending on the change type) in the local database
 *
 * @param repository the Repository that this service uses to change a list of Zustand entities accordingly
 * @param apiService the remote API where the data is fetched from
 */
class ListZustaendeService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: ZustandRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Zustand, WerkzeugZustandRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.ZUSTAND
) {

    /**
     * Only the uuids named in the changeset are requested from the server.
     */
    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugZustandRESTModel>> =
        apiService.getZustaende(requestedUuids)

    /**
     * Zustand has no linked Mandanten, parts or Dokumente, so success depends only on the single
     * save.
     */
    override fun processAddOrUpdate(
        dto: WerkzeugZustandRESTModel,
        repository: BaseRepository<Zustand>
    ): Boolean {
        // An empty result from save counts as failure for this DTO.
        return repository.save(dto.toEntity()).isNotEmpty()
    }

    companion object {
        /**
         * This lock belongs to Zustand sync alone and is shared by all ListZustaendeService
         * instances, not with ListWerkzeugeService.
         */
        private val lock = ReentrantLock()
    }
}
