/*
 * Toothpick factory that builds each EndpointService with InitSettings resolved from the given
 * scope.
 */
package de.bradetor.mobil.commons.utils

import toothpick.Factory
import toothpick.Scope

class `EndpointService$$Factory` : Factory<EndpointService> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): EndpointService {
        return EndpointService(getTargetScope(scope).getInstance<InitSettings>(InitSettings::class.java))
    }

    /**
     * With no scope annotation, Toothpick keeps no cached instance, so each injection gets a new
     * EndpointService.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
