/*
 * Toothpick member injector for the Werkzeug selection view model. It runs the
 * EntitySelectionViewModel injector on the same target and scope first, so inherited fields are
 * set before this class's own werkzeugRepository is resolved from the scope.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel
import de.bradetor.mobil.werkzeug.base.`EntitySelectionViewModel$$MemberInjector`
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import toothpick.MemberInjector
import toothpick.Scope

class `SelectWerkzeugViewModel$$MemberInjector` : MemberInjector<SelectWerkzeugViewModel> {

    /**
     * The cast lets the base injector take this subclass as its target.
     */
    private var superMemberInjector: MemberInjector<EntitySelectionViewModel<*>> = `EntitySelectionViewModel$$MemberInjector`() as MemberInjector<EntitySelectionViewModel<*>>

    override fun inject(target: SelectWerkzeugViewModel, scope: Scope) {
        // Super members first.
        superMemberInjector.inject(target, scope)
        // Then our own.
        target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
    }

}
