/*
 * Builds ListVorgaengeService instances for Toothpick by resolving the database, changeset
 * repository, VorgangRepository and WerkzeugAPIService from the given scope and passing them to
 * the constructor in that order. Both annotation checks return false, so the factory claims no
 * scope and no singleton for the service.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListVorgaengeService$$Factory` : Factory<ListVorgaengeService> {
    override fun createInstance(scope: Scope): ListVorgaengeService {
        // getTargetScope returns its argument, so lookups happen in the scope that requested the
        // service.
        val targetScope: Scope = getTargetScope(scope)

        return ListVorgaengeService(
            targetScope.getInstance(AppDatabase::class.java),
            targetScope.getInstance(ChangesetRepository::class.java),
            targetScope.getInstance(VorgangRepository::class.java),
            targetScope.getInstance(WerkzeugAPIService::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
