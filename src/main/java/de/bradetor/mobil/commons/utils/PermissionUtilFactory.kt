/*
 * Builds PermissionUtil for the Toothpick injector by pulling its Application, PDSCrashManager and
 * InitConfig from the scope it is asked to use.
 */
package de.bradetor.mobil.commons.utils

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `PermissionUtil$$Factory`: Factory<PermissionUtil> {
    override fun createInstance(scope: Scope): PermissionUtil {
        val targetScope = getTargetScope(scope)
        val context: Application = targetScope.getInstance(Application::class.java)
        val crashManager:PDSCrashManager = targetScope.getInstance(PDSCrashManager::class.java)
        val initConfig:InitConfig = targetScope.getInstance(InitConfig::class.java)

        return PermissionUtil(context,crashManager,initConfig)
    }

    /**
     * Returns the given scope unchanged, so dependencies resolve from the requesting scope; both
     * annotation flags report false.
     */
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
