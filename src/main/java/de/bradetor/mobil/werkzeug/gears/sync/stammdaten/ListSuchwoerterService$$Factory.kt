/*
 * Builds ListSuchwoerterService instances for Toothpick by resolving the database, changeset
 * repository, SuchwortRepository and WerkzeugAPIService from the requesting scope and passing them
 * to the constructor in that order. The factory reports neither a scope annotation nor a
 * singleton-in-scope annotation, so it ties the service to no scope of its own.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.SuchwortRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListSuchwoerterService$$Factory` : Factory<ListSuchwoerterService> {
    override fun createInstance(scope: Scope): ListSuchwoerterService {
        // getTargetScope hands back its argument, so every dependency is looked up in the scope
        // that asked for the service.
        val targetScope: Scope = getTargetScope(scope)

        return ListSuchwoerterService(
            targetScope.getInstance(AppDatabase::class.java),
            targetScope.getInstance(ChangesetRepository::class.java),
            targetScope.getInstance(SuchwortRepository::class.java),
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
