/*
 * Fills the injected fields of SelectPersonViewModel from a Toothpick scope. The base-class
 * injector runs first, so inherited members are set before the subclass fields. Then the two
 * repositories and two services of the subclass are each fetched by class with scope.getInstance
 * and assigned to the view model's lateinit properties.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.base.`EntitySelectionViewModel$$MemberInjector`
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import toothpick.MemberInjector
import toothpick.Scope

class `SelectPersonViewModel$$MemberInjector` : MemberInjector<SelectPersonViewModel> {


    private var superMemberInjector = `EntitySelectionViewModel$$MemberInjector`();

    override fun inject(target: SelectPersonViewModel, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.mitarbeiterRepository = scope.getInstance(MitarbeiterRepository::class.java)
        target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
        target.mandantenAbgleichService = scope.getInstance(MandantenAbgleichService::class.java)
        target.werkzeugService = scope.getInstance(WerkzeugService::class.java)
    }
}
