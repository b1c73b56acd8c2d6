/*
 * Toothpick factory that creates a new WerkzeugBlitzdingsConnector per request from the
 * Application resolved in the given scope. No scope or singleton annotation is reported, so the
 * passed scope is the target and nothing is cached.
 */
package de.bradetor.mobil.werkzeug.base.commons

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `WerkzeugBlitzdingsConnector$$Factory` : Factory<WerkzeugBlitzdingsConnector> {
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): WerkzeugBlitzdingsConnector =
        WerkzeugBlitzdingsConnector(
            getTargetScope(scope).getInstance(Application::class.java)
        )

    override fun hasScopeAnnotation() = false
}
