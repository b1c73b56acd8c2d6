/*
 * A Toothpick factory that builds a new WarningDialogUtil, taking its InitSettings from the given
 * scope. It reports no scope or singleton annotation.
 */
package de.bradetor.mobil.commons.utils

import toothpick.Factory
import toothpick.Scope

class `WarningDialogUtil$$Factory` : Factory<WarningDialogUtil> {
    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope): WarningDialogUtil {
        val settings = getTargetScope(scope).getInstance(InitSettings::class.java)
        return WarningDialogUtil(settings)
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
