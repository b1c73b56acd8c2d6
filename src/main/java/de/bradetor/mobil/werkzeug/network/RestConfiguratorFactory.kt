/*
 * Toothpick factory that resolves the Application, Settings, VersionManager and EndpointService
 * from the given scope and passes them to RestConfigurator's constructor.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application

import de.bradetor.mobil.commons.network.version.VersionManager
import de.bradetor.mobil.commons.utils.EndpointService
import de.bradetor.mobil.werkzeug.model.Settings

import toothpick.Factory
import toothpick.Scope

class `RestConfigurator$$Factory` : Factory<RestConfigurator> {

    override fun createInstance(scope: Scope): RestConfigurator {
        val targetScope = getTargetScope(scope)
        val context = targetScope.getInstance<Application>(Application::class.java)
        val settings = targetScope.getInstance<Settings>(Settings::class.java)
        // VersionManager is looked up by its raw class, so whatever is bound to it is cast to
        // VersionManager<Capabilities> without a runtime check of the type argument.
        val serverVersionManager: VersionManager<Capabilities> =
            targetScope.getInstance<VersionManager<*>>(VersionManager::class.java) as VersionManager<Capabilities>
        val endpointService = targetScope.getInstance<EndpointService>(EndpointService::class.java)
        return RestConfigurator(context, settings, serverVersionManager, endpointService)
    }

    /**
     * Returning false leaves RestConfigurator unscoped, and getTargetScope returns the requesting
     * scope, so all four lookups use it.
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
