/*
 * Toothpick factory that creates a fresh AccountAppProvider for each request from the Application
 * resolved in the given scope. Because no scope or singleton annotation is reported, the scope
 * passed in is also the target scope and no instance is cached.
 */
package de.bradetor.mobil.werkzeug.base.commons

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `AccountAppProvider$$Factory`: Factory<AccountAppProvider> {
    override fun createInstance(scope: Scope): AccountAppProvider {
        return AccountAppProvider(getTargetScope(scope).getInstance(Application::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
