/*
 * Builds an InfoFeldService for toothpick by taking both constructor dependencies from the given
 * scope. It reports no scope or singleton annotation and uses that scope unchanged, and each
 * createInstance call constructs a new service.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.InfoFeldInhaltRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `InfoFeldService$$Factory` : Factory<InfoFeldService> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): InfoFeldService {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor order: the API service first, then the repository.
        return InfoFeldService(
            targetScope.getInstance<WerkzeugAPIService>(WerkzeugAPIService::class.java),
            targetScope.getInstance<InfoFeldInhaltRepository>(InfoFeldInhaltRepository::class.java)
        )
    }
}
