/*
 * Toothpick member injector for the reservation view model. The PullToRefreshStammdatenViewModel
 * injector runs on the target first, and then werkzeugRepository is resolved from the same scope.
 */
package de.bradetor.mobil.werkzeug.ui.reserviert

import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.ui.base.`PullToRefreshStammdatenViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugReserviertViewModel$$MemberInjector` : MemberInjector<WerkzeugReserviertViewModel> {

    /**
     * Casting to MemberInjector<Any> lets the parent injector accept this subclass.
     */
    private var superMemberInjector = `PullToRefreshStammdatenViewModel$$MemberInjector`() as MemberInjector<Any>

    override fun inject(target: WerkzeugReserviertViewModel, scope: Scope) {
        // Super members first.
        superMemberInjector.inject(target, scope)
        // Then our own.
        target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
    }

}
