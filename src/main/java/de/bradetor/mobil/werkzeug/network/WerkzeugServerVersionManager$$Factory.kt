/*
 * Toothpick factory that builds a WerkzeugServerVersionManager from the Settings and ComService
 * found in the given scope.
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.model.Settings

import toothpick.Factory
import toothpick.Scope

/** Toothpick factory, looked up by its class name. */
class `WerkzeugServerVersionManager$$Factory` : Factory<WerkzeugServerVersionManager>
{
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun createInstance(scope: Scope?): WerkzeugServerVersionManager
    {
        val s = getTargetScope(scope)
        // A null scope makes the non-null assertion throw.
        return WerkzeugServerVersionManager(
                s!!.getInstance(Settings::class.java),
                s.getInstance(ComService::class.java)
                )
    }
}
