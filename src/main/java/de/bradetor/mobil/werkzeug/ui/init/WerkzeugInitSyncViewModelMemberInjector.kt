/*
 * Fills the injected fields of WerkzeugInitSyncViewModel from a toothpick Scope.
 */
package de.bradetor.mobil.werkzeug.ui.init

import de.bradetor.mobil.commons.ui.base.`BaseInitViewModel$$MemberInjector`
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService

import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugInitSyncViewModel$$MemberInjector` : MemberInjector<WerkzeugInitSyncViewModel> {

    /**
     * The in-variance lets an injector written for the base type also handle this subtype.
     */
    private var superMemberInjector: MemberInjector<in WerkzeugInitSyncViewModel> = `BaseInitViewModel$$MemberInjector`()

    override fun inject(target: WerkzeugInitSyncViewModel, scope: Scope) {
        // Base fields are injected first, then both lateinit services are resolved from the same
        // scope.
        superMemberInjector.inject(target, scope)
        target.stammdatenSyncService = scope.getInstance(StammdatenSyncService::class.java)
        target.comService = scope.getInstance(ComService::class.java)
    }
}
