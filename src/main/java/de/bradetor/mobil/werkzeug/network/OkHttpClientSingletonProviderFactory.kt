/*
 * Toothpick factory that builds an OkHttpClientSingletonProvider by resolving its RestConfigurator
 * from the given scope.
 */
package de.bradetor.mobil.werkzeug.network

import toothpick.Factory
import toothpick.Scope

class `OkHttpClientSingletonProvider$$Factory` : Factory<OkHttpClientSingletonProvider> {

    override fun createInstance(scope: Scope): OkHttpClientSingletonProvider {
        val targetScope = getTargetScope(scope)
        val restConfigurator = targetScope.getInstance<RestConfigurator>(RestConfigurator::class.java)
        return OkHttpClientSingletonProvider(restConfigurator)
    }

    /**
     * Both annotation flags return false, so the provider is marked neither scoped nor singleton,
     * and getTargetScope returns the requesting scope unchanged.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
