/*
 * Syncs Vorgang records through WerkzeugListChangeableService and also keeps each Vorgang's links
 * to Mandant profiles in step with the server. On add or update, the entity is saved, all of its
 * Mandant links are dropped, and then one link is rebuilt per entry in the DTO's
 * mandantMobilProfile. Before deletion, the base handling runs first, and then the links of the
 * removed ids are cleared. vorgangRepository is kept as a typed property because the link methods
 * are called on it rather than on the BaseRepository parameter.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugVorgangRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ListVorgaengeService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    private val vorgangRepository: VorgangRepository,

    private val apiService: WerkzeugAPIService
) : WerkzeugListChangeableService<Vorgang, WerkzeugVorgangRESTModel>(
    db,
    changesetRepository,
    vorgangRepository,
    mutex,
    ChangeSubject.VORGANG
) {
    override fun newCall(requestedUuids: List<String>) = apiService.getVorgaenge(requestedUuids)

    override fun processAddOrUpdate(
        dto: WerkzeugVorgangRESTModel,
        repository: BaseRepository<Vorgang>
    ): Boolean {
        val model = dto.toEntity()

        // If save produced nothing, the method returns before any links are touched, so the old
        // links stay.
        if (repository.save(model).isEmpty()) return false
        // Links are cleared before they are rebuilt, so a Mandant missing from the new list loses
        // its link; with an empty mandantMobilProfile the Vorgang ends up with no links.
        vorgangRepository.unlinkFromEveryMandant(model)
        dto.mandantMobilProfile.forEach {
            // A zero result returns false from processAddOrUpdate itself, because forEach is
            // inline. For example, with three profiles and the second failing, the first stays
            // linked and the third is never tried.
            if (vorgangRepository.linkToMandant(model, it) == 0) return false
        }

        return true
    }

    override fun onBeforeDeleting(removedIds: Set<String>) {
        super.onBeforeDeleting(removedIds)
        // The id set is spread into the vararg; an empty set passes no ids.
        vorgangRepository.unlinkFromEveryMandant(*removedIds.toTypedArray())
    }

    companion object {
        // Shared by all instances of this service so their syncs run one at a time
        private val mutex = ReentrantLock()
    }
}
