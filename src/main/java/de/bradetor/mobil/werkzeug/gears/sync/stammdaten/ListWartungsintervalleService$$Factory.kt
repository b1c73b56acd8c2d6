/*
 * Builds ListWartungsintervalleService instances for Toothpick by fetching the database, changeset
 * repository, WartungsintervallRepository and WerkzeugAPIService from the requesting scope and
 * passing them to the constructor in that order. Because both annotation checks return false, the
 * factory declares no scope binding and no singleton-in-scope behaviour for the service.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.WartungsintervallRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListWartungsintervalleService$$Factory` : Factory<ListWartungsintervalleService> {
    override fun createInstance(scope: Scope): ListWartungsintervalleService {
        // getTargetScope returns the scope unchanged, so dependencies resolve where the request
        // came from.
        val targetScope: Scope = getTargetScope(scope)

        return ListWartungsintervalleService(
            targetScope.getInstance(AppDatabase::class.java),
            targetScope.getInstance(ChangesetRepository::class.java),
            targetScope.getInstance(WartungsintervallRepository::class.java),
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
