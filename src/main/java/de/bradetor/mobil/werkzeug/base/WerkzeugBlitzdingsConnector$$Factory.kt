/*
 * Toothpick factory building WerkzeugBlitzdingsConnector from the scope's Application; no scope or
 * singleton annotation is declared, so each request creates a new instance.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `WerkzeugBlitzdingsConnector$$Factory` : Factory<WerkzeugBlitzdingsConnector> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope?): WerkzeugBlitzdingsConnector {
        return WerkzeugBlitzdingsConnector(getTargetScope(scope)!!.getInstance(Application::class.java))
    }
}
