/*
 * Fills the @Inject fields of WartungListViewModel from a Toothpick scope. It runs the
 * PullToRefreshStammdatenViewModel injector first for the inherited fields. Then it resolves the
 * list service and the return validator service from the same scope and assigns them to the view
 * model's lateinit fields.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list

import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungListService
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.ui.base.`PullToRefreshStammdatenViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `WartungListViewModel$$MemberInjector` : MemberInjector<WartungListViewModel> {

    private var superMemberInjector: MemberInjector<PullToRefreshStammdatenViewModel> =
        `PullToRefreshStammdatenViewModel$$MemberInjector`()

    override fun inject(target: WartungListViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.wartungListService = scope.getInstance(WartungListService::class.java)
        target.buchungRueckgabeValidatorService =
            scope.getInstance(BuchungRueckgabeValidatorService::class.java)
    }
}
