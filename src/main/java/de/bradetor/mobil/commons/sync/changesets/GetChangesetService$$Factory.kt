/*
 * Creates a GetChangesetService for Toothpick from the scope's Application and
 * ChangesetRepository; a null scope throws, and neither annotation check asks for a singleton.
 */
package de.bradetor.mobil.commons.sync.changesets

import android.app.Application

import toothpick.Factory
import toothpick.Scope

class `GetChangesetService$$Factory` : Factory<GetChangesetService> {

    override fun createInstance(scope: Scope?): GetChangesetService {
        return GetChangesetService(getTargetScope(scope)!!.getInstance(Application::class.java),
                                getTargetScope(scope)!!.getInstance(ChangesetRepository::class.java))
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
