/*
 * Toothpick factory that creates a new InitAppConfig per request from the Settings resolved in the
 * given scope. It reports no scope or singleton annotation, so the passed scope is the target and
 * nothing is cached.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.werkzeug.model.Settings
import toothpick.Factory
import toothpick.Scope

class `InitAppConfig$$Factory` : Factory<InitAppConfig> {
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): InitAppConfig =
        InitAppConfig(
            getTargetScope(scope).getInstance(Settings::class.java)
        )

    override fun hasScopeAnnotation() = false
}
