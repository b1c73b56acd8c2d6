/*
 * Toothpick factory that creates a ListKategorienService from the requesting scope. It reports no
 * scope and no singleton-in-scope annotation and uses the given scope as the target. The database,
 * changeset repository, category repository and API service are therefore all resolved in that
 * scope.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

class `ListKategorienService$$Factory` : Factory<ListKategorienService> {
    override fun hasScopeAnnotation(): Boolean {
        return false

    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false

    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope

    }

    override fun createInstance(scope: Scope): ListKategorienService {
        val targetScope = getTargetScope(scope)
        // Lookups are passed by position in constructor order, so this list must change whenever
        // the constructor does.
        return ListKategorienService(
            targetScope!!
                .getInstance(
                    AppDatabase::class.java
                ),
            targetScope!!
                .getInstance(
                    ChangesetRepository::class.java
                ),
            targetScope!!
                .getInstance(
                    KategorieRepository::class.java
                ),
            targetScope!!
                .getInstance(
                    WerkzeugAPIService::class.java
                )
        )

    }

}
