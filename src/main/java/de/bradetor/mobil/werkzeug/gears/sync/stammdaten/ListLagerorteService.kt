/*
 * Syncs Lagerort records from the server for the uuids the superclass requests, and keeps their
 * mandant links current. newCall supplies the request. processAddOrUpdate saves each DTO and
 * rebuilds its links from dto.mandantMobilProfile. onBeforeDeleting clears the links of removed
 * ids.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugLagerOrtRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import retrofit2.Call
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ListLagerorteService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    private val lagerortRepository: LagerortRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Lagerort, WerkzeugLagerOrtRESTModel>(
    db,
    changesetRepository,
    lagerortRepository,
    lock,
    ChangeSubject.LAGERORT
) {

    companion object {
        /**
         * The lock lives in the companion, so all instances of this service pass one shared lock
         * to the superclass.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugLagerOrtRESTModel>> {
        return apiService.getLagerorte(requestedUuids)
    }

    override fun processAddOrUpdate(
        dto: WerkzeugLagerOrtRESTModel,
        repository: BaseRepository<Lagerort>
    ): Boolean {
        val lagerort = dto.toEntity()

        return if (lagerortRepository.save(lagerort).isNotEmpty()) {

            // Unlink the lagerort from all the mandanten, then add the mandant from the mobil profiles
            lagerortRepository.unlinkFromEveryMandant(lagerort)
            // Clearing the links first drops any mandant no longer listed. An empty list leaves
            // the Lagerort with no link at all, and a null entry throws at the !! below.
            for (mobilProfile in dto.mandantMobilProfile) {
                // Add the mandant
                if (lagerortRepository.linkToMandant(lagerort, mobilProfile!!) == 0) {
                    // If a link call changes zero rows, the loop stops with false. The Lagerort
                    // stays saved, with only the links made before that point.
                    return false
                }
            }

            true
        } else {
            false
        }
    }

    override fun onBeforeDeleting(removedIds: Set<String>) {
        super.onBeforeDeleting(removedIds)

        // Unlink every removed lagerort from the mandants
        lagerortRepository.unlinkFromEveryMandant(*removedIds.toTypedArray())
    }
}
