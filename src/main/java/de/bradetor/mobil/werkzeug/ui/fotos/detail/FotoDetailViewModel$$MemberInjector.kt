/*
 * Fills the injectable fields of a FotoDetailViewModel from a Toothpick scope: the base-class
 * injector runs first for the fields of BaseViewModel, then fotoRepository is looked up in the
 * same scope.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.detail

import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `FotoDetailViewModel$$MemberInjector` : MemberInjector<FotoDetailViewModel> {
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: FotoDetailViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.fotoRepository = scope.getInstance(FotoRepository::class.java)
    }
}
