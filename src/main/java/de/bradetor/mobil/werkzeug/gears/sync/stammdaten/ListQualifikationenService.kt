/*
 * Syncs Qualifikation records for the uuids the superclass requests, without notifications or
 * mandant linking. newCall fetches the DTOs, and processAddOrUpdate only converts and saves each
 * one.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import de.bradetor.mobil.werkzeug.gears.repository.QualifikationRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugQualifikationRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import retrofit2.Call
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ListQualifikationenService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: QualifikationRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Qualifikation, WerkzeugQualifikationRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.QUALIFIKATION
) {
    companion object {
        /**
         * The lock is in the companion, so every instance of this service passes the same lock to
         * the superclass.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugQualifikationRESTModel>> {
        // The requested uuids go straight into the API call.
        return apiService.getQualifikationen(requestedUuids)
    }

    override fun processAddOrUpdate(
        dto: WerkzeugQualifikationRESTModel,
        repository: BaseRepository<Qualifikation>
    ): Boolean {
        // A non-empty save result means success. Any other result reports false to the caller for
        // this DTO.
        return repository.save(dto.toEntity()).isNotEmpty()
    }
}
