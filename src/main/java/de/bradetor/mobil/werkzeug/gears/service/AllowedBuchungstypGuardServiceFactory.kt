/*
 * Toothpick factory that builds the guard service with the WerkzeugRepository taken from the scope
 * it receives. It reports no scope or singleton annotation, so instances are not bound to a scope.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import toothpick.Factory
import toothpick.Scope

class `AllowedBuchungstypGuardService$$Factory` : Factory<AllowedBuchungstypGuardService> {
    override fun createInstance(scope: Scope): AllowedBuchungstypGuardService {
        return AllowedBuchungstypGuardService(getTargetScope(scope).getInstance(WerkzeugRepository::class.java))
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
