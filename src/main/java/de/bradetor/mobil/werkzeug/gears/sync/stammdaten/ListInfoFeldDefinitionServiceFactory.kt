/*
 * Toothpick factory that creates a ListInfoFeldDefinitionService, looking up the database,
 * changeset repository, definition repository and API service in the scope passed to
 * createInstance. It reports no scope or singleton-in-scope annotation, and getTargetScope returns
 * its argument, so nothing is resolved from a parent scope.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.InfoFeldDefinitionRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

class `ListInfoFeldDefinitionService$$Factory`: Factory<ListInfoFeldDefinitionService> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ListInfoFeldDefinitionService {
        val targetScope = getTargetScope(scope)
        // The four lookups are passed in constructor order; a new constructor parameter needs a
        // matching lookup at the same position.
        return ListInfoFeldDefinitionService(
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
                    InfoFeldDefinitionRepository::class.java
                ),
            targetScope!!
                .getInstance(
                    WerkzeugAPIService::class.java
                )
        )
    }

}
