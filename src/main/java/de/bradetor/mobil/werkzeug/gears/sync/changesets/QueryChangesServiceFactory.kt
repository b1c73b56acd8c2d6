/*
 * Toothpick factory that builds a QueryChangesService by resolving its API and change-set
 * dependencies from the given scope.
 */
package de.bradetor.mobil.werkzeug.gears.sync.changesets

import de.bradetor.mobil.werkzeug.gears.sync.logging.LoggableGetChangeSetService
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `QueryChangesService$$Factory` : Factory<QueryChangesService> {
    /**
     * Returns the passed scope unchanged, so the instance is built in whichever scope requests it.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): QueryChangesService {
        // A null scope fails here with IllegalArgumentException, and a null returned by
        // getInstance fails at the !! below.
        val targetScope = requireNotNull(getTargetScope(scope))

        val werkzeugApi = targetScope.getInstance(WerkzeugAPIService::class.java)!!
        val changesService = targetScope.getInstance(LoggableGetChangeSetService::class.java)!!

        return QueryChangesService(
            werkzeugApi, changesService
        )
    }

}
