/*
 * Toothpick factory that builds a ListLagerorteService from four constructor dependencies taken
 * from the given scope. Both annotation checks return false, so no scope keeps the instance and
 * each request creates a new one. All of those instances still share the lock from the service's
 * companion.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListLagerorteService$$Factory` : Factory<ListLagerorteService> {
    override fun getTargetScope(scope: Scope): Scope {
        // Dependencies are resolved from the caller's scope as it is.
        return scope
    }

    override fun createInstance(scope: Scope): ListLagerorteService {
        val scopeInstance = getTargetScope(scope)
        val appDatabase = scopeInstance.getInstance(AppDatabase::class.java)
        val changesetRepository = scopeInstance.getInstance(ChangesetRepository::class.java)
        val lagerortRepository = scopeInstance.getInstance(LagerortRepository::class.java)
        val receiver = scopeInstance.getInstance(WerkzeugAPIService::class.java)
        return ListLagerorteService(appDatabase, changesetRepository, lagerortRepository, receiver)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
