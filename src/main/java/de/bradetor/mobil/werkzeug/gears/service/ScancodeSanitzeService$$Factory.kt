/*
 * Toothpick factory that returns a fresh ScancodeSanitzeService on every call, in whatever scope
 * it is given, with no scope or singleton binding.
 */
package de.bradetor.mobil.werkzeug.gears.service

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `ScancodeSanitzeService$$Factory` : Factory<ScancodeSanitzeService>{
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): ScancodeSanitzeService {
        // Calls the no-argument constructor directly, so nothing is injected.
        return ScancodeSanitzeService()
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
