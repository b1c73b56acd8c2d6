/*
 * Fills the dependencies of an EntitySelectionViewModel from a toothpick Scope. The BaseViewModel
 * members are injected first through the parent injector, and then mandantProfilRepository is set
 * from the scope's MandantProfilRepository instance.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `EntitySelectionViewModel$$MemberInjector` : MemberInjector<EntitySelectionViewModel<*>> {

    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: EntitySelectionViewModel<*>, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.mandantProfilRepository = scope.getInstance(MandantProfilRepository::class.java)
    }
}
