/*
 * Lets the Toothpick injector create ListWerkzeugeService: createInstance pulls the database, the
 * changeset repository, the three Werkzeug repositories, the API service and the DMS helper from
 * the given scope and passes them to the constructor by name.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.DMSEntryRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugBestandteilRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

class `ListWerkzeugeService$$Factory` : Factory<ListWerkzeugeService> {
    /**
     * False means the class carries no scope annotation, so it is not bound to one particular
     * scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ListWerkzeugeService {
        // Dependencies are looked up in the caller's scope, since getTargetScope returns it
        // unchanged.
        val targetScope = getTargetScope(scope)
        return ListWerkzeugeService(
            db = targetScope.getInstance(AppDatabase::class.java),
            changesetRepository = targetScope.getInstance(ChangesetRepository::class.java),
            werkzeugRepository = targetScope.getInstance(WerkzeugRepository::class.java),
            werkzeugBestandteilRepository = targetScope.getInstance(WerkzeugBestandteilRepository::class.java),
            apiService = targetScope.getInstance(WerkzeugAPIService::class.java),
            dmsEntryRepository = targetScope.getInstance(DMSEntryRepository::class.java),
            dmsHelper = targetScope.getInstance(DMSHelper::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * False, so Toothpick is not told to keep one shared instance for the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
