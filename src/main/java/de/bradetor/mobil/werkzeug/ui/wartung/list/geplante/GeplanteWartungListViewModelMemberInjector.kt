/*
 * Fills the injected fields of GeplanteWartungListViewModel from a Toothpick scope. inject first
 * runs the PullToRefreshStammdatenViewModel injector on the same target, so the inherited members
 * are set before the two services are fetched with scope.getInstance.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.wartung.GeplanteWartungListService
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.ui.base.`PullToRefreshStammdatenViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick finds member injectors by this class name.
class `GeplanteWartungListViewModel$$MemberInjector` : MemberInjector<GeplanteWartungListViewModel> {
    /**
     * Created once per injector instance and reused for every inject call.
     */
    private var superMemberInjector: MemberInjector<PullToRefreshStammdatenViewModel> =
        `PullToRefreshStammdatenViewModel$$MemberInjector`()

    override fun inject(target: GeplanteWartungListViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.buchungRueckgabeValidatorService = scope.getInstance(BuchungRueckgabeValidatorService::class.java)
        target.geplanteWartungListService = scope.getInstance(GeplanteWartungListService::class.java)
    }
}
