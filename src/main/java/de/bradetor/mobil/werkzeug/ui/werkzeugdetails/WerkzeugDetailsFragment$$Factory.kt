/*
 * Toothpick factory for WerkzeugDetailsFragment. createInstance builds a fresh fragment and has
 * the member injector fill its injected fields from the resolved scope. getTargetScope returns the
 * requested scope unchanged, and both flags report that the fragment carries no scope or singleton
 * annotation.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugDetailsFragment$$Factory` : Factory<WerkzeugDetailsFragment> {

    private var memberInjector: MemberInjector<WerkzeugDetailsFragment> = `WerkzeugDetailsFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): WerkzeugDetailsFragment {
        val targetScope = getTargetScope(scope)
        val fragment = WerkzeugDetailsFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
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
