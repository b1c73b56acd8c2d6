/*
 * Toothpick factory that resolves the database, changeset repository, Mitarbeiter repository and
 * API service from the given scope. It passes them to ListMitarbeiterService in constructor order.
 * Both annotation checks return false, so no scope keeps the instance and each request yields a
 * new one that shares the companion lock.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListMitarbeiterService$$Factory` : Factory<ListMitarbeiterService> {
    override fun getTargetScope(scope: Scope): Scope {
        // Lookups use the caller's scope as it is.
        return scope
    }

    override fun createInstance(scope: Scope): ListMitarbeiterService {
        val scopeInstance = getTargetScope(scope)
        val appDatabase = scopeInstance.getInstance(AppDatabase::class.java)
        val changesetRepository = scopeInstance.getInstance(ChangesetRepository::class.java)
        val mitarbeiterRepository = scopeInstance.getInstance(MitarbeiterRepository::class.java)
        val receiver = scopeInstance.getInstance(WerkzeugAPIService::class.java)
        return ListMitarbeiterService(
            appDatabase,
            changesetRepository,
            mitarbeiterRepository,
            receiver
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
