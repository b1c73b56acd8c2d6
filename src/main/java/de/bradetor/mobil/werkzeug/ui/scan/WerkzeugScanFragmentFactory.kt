/*
 * Creates WerkzeugScanFragment for Toothpick. Each call constructs a new fragment and fills its
 * injected fields through the member injector. Because no scope annotation is declared, the target
 * scope is the caller's scope, unchanged.
 */
package de.bradetor.mobil.werkzeug.ui.scan

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugScanFragment$$Factory` : Factory<WerkzeugScanFragment> {
    private val memberInjector: MemberInjector<WerkzeugScanFragment> = `WerkzeugScanFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): WerkzeugScanFragment {
        val targetScope = getTargetScope(scope)
        val fragment = WerkzeugScanFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
