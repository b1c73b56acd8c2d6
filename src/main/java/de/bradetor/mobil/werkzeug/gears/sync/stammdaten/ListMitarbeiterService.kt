/*
 * Syncs Mitarbeiter records from the server for the uuids the superclass requests, and keeps their
 * mandant links current. newCall supplies the request. processAddOrUpdate saves each DTO and
 * rebuilds its links from dto.mandantMobilProfile. onBeforeDeleting clears the links of removed
 * ids.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMitarbeiterRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import retrofit2.Call
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ListMitarbeiterService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Mitarbeiter, WerkzeugMitarbeiterRESTModel>(
    db,
    changesetRepository,
    mitarbeiterRepository,
    lock,
    ChangeSubject.MITARBEITER
) {

    companion object {
        /**
         * One lock per service class, shared by all its instances through the companion.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugMitarbeiterRESTModel>> {
        return apiService.getMitarbeiter(requestedUuids)
    }

    override fun processAddOrUpdate(
        dto: WerkzeugMitarbeiterRESTModel,
        repository: BaseRepository<Mitarbeiter>
    ): Boolean {
        val mitarbeiter = dto.toEntity()

        // The save uses the repository passed in by the superclass, while the links use
        // mitarbeiterRepository. A non-empty save result counts as success.
        return if (repository.save(mitarbeiter).isNotEmpty()) {

            // Unlink from all mandantens and then add all mandantens which uuid's are from the mobil profiles
            mitarbeiterRepository.unlinkFromEveryMandant(mitarbeiter)
            for (mobilProfile in dto.mandantMobilProfile) {
                // If a link call changes zero rows, the method returns false, leaving the
                // Mitarbeiter saved with only the earlier links in place. A null profile entry
                // throws at !!.
                if (mitarbeiterRepository.linkToMandant(mitarbeiter, mobilProfile!!) == 0) {
                    return false
                }
            }

            true
        } else {
            false
        }
    }

    override fun onBeforeDeleting(removedIds: Set<String>) {
        // The superclass hook runs before the bulk unlink of all removed ids.
        super.onBeforeDeleting(removedIds)

        // Unlink every removed mitarbeiter from all mandants
        mitarbeiterRepository.unlinkFromEveryMandant(*removedIds.toTypedArray())
    }
}
