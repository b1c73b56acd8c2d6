/*
 * Fills the crash manager field of any BaseActivity from the given Toothpick scope.
 */
package de.bradetor.mobil.werkzeug.ui.base

import de.bradetor.mobil.commons.utils.PDSCrashManager
import toothpick.MemberInjector
import toothpick.Scope

class `BaseActivity$$MemberInjector` : MemberInjector<BaseActivity<*, *>> {
    override fun inject(target: BaseActivity<*, *>, scope: Scope) {
        target.crashmanager = scope.getInstance(PDSCrashManager::class.java)
    }
}
