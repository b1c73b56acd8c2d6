/*
 * Toothpick factory that builds a new WerkzeugDimexComponent per request by resolving Settings
 * from the given scope. It reports no scope or singleton annotation, so nothing is cached and the
 * scope passed in is used as the target.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.werkzeug.model.Settings
import toothpick.Factory
import toothpick.Scope

class `WerkzeugDimexComponent$$Factory` : Factory<WerkzeugDimexComponent> {
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): WerkzeugDimexComponent =
        WerkzeugDimexComponent(
            getTargetScope(scope).getInstance(Settings::class.java)
        )

    override fun hasScopeAnnotation() = false
}
