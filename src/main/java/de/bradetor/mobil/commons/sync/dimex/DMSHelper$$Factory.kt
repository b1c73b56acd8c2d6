/*
 * Toothpick factory that builds a DMSHelper from the Application bound in the given scope. Both
 * annotation flags return false, so Toothpick treats the instance as neither scoped nor a
 * singleton.
 */
package de.bradetor.mobil.commons.sync.dimex

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `DMSHelper$$Factory` : Factory<DMSHelper> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): DMSHelper {
        val app = getTargetScope(scope).getInstance(Application::class.java)
        return DMSHelper(app)
    }


    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
