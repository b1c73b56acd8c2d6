/*
 * Fills the @Inject fields of WartungDetailViewModel from a Toothpick scope. It first runs the
 * BaseViewModel injector, so the inherited fields are set, and then resolves the repository and
 * the checklist service from the same scope into the view model's lateinit fields.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.detail

import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungChecklistService
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `WartungDetailViewModel$$MemberInjector` : MemberInjector<WartungDetailViewModel> {

    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: WartungDetailViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // Reading either lateinit field before this assignment throws, so the field must not be
        // read before inject has run on the target.
        target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
        target.wartungChecklistService = scope.getInstance(WartungChecklistService::class.java)
    }
}
