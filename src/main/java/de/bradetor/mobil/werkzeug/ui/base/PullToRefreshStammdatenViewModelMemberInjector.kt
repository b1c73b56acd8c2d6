/*
 * Injects a PullToRefreshStammdatenViewModel. It runs the BaseViewModel injector first so that the
 * inherited fields are set, then adds a lazy sync service handle.
 */
package de.bradetor.mobil.werkzeug.ui.base

import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import toothpick.MemberInjector
import toothpick.Scope

class `PullToRefreshStammdatenViewModel$$MemberInjector` : MemberInjector<PullToRefreshStammdatenViewModel> {
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: PullToRefreshStammdatenViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.stammdatenSyncServiceByLazy = scope.getLazy(StammdatenSyncService::class.java)
    }
}
