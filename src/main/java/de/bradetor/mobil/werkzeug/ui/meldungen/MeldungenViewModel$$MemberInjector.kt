/*
 * Toothpick member injector for MeldungenViewModel. It first runs the parent view model's injector
 * on the target, then resolves MeldungRepository from the same scope into the target's lateinit
 * field.
 */
package de.bradetor.mobil.werkzeug.ui.meldungen

import de.bradetor.mobil.werkzeug.gears.repository.MeldungRepository
import de.bradetor.mobil.werkzeug.ui.base.`PullToRefreshStammdatenViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `MeldungenViewModel$$MemberInjector` : MemberInjector<MeldungenViewModel> {

    /**
     * The in-projection lets an injector typed for the parent class accept this subtype.
     */
    private var superMemberInjector: MemberInjector<in MeldungenViewModel> = `PullToRefreshStammdatenViewModel$$MemberInjector`()

    override fun inject(target: MeldungenViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.meldungRepository = scope.getInstance(MeldungRepository::class.java)
    }
}
