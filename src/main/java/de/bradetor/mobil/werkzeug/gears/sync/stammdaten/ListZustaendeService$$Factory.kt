/*
 * Lets the Toothpick injector create ListZustaendeService by pulling the database, the changeset
 * repository, the ZustandRepository and the API service from the given scope and passing them to
 * the constructor.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

class `ListZustaendeService$$Factory` : Factory<ListZustaendeService> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ListZustaendeService {
        val targetScope = getTargetScope(scope)
        // The ZustandRepository fills the generic repository parameter, so the base service saves
        // and deletes Zustand entities through it.
        return ListZustaendeService(
            db = targetScope.getInstance(AppDatabase::class.java),
            changesetRepository = targetScope.getInstance(ChangesetRepository::class.java),
            repository = targetScope.getInstance(ZustandRepository::class.java),
            apiService = targetScope.getInstance(WerkzeugAPIService::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
