/*
 * Fills the injected fields of a SelectLagerortViewModel from a Toothpick scope. It first hands
 * the target to the EntitySelectionViewModel injector so that inherited fields are set, then looks
 * up the repositories and services that the subclass declares.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.base.`EntitySelectionViewModel$$MemberInjector`
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService

import toothpick.MemberInjector
import toothpick.Scope

// Toothpick resolves member injectors by the "$$MemberInjector" class name suffix
class `SelectLagerortViewModel$$MemberInjector` : MemberInjector<SelectLagerortViewModel> {

  private val superMemberInjector = `EntitySelectionViewModel$$MemberInjector`()

  override fun inject(target: SelectLagerortViewModel, scope: Scope) {
    // The base-class injector runs first so inherited fields are filled as well. The four lookups
    // below cover only the fields declared in SelectLagerortViewModel itself.
    superMemberInjector.inject(target, scope)
    target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
    target.mandantenAbgleichService = scope.getInstance(MandantenAbgleichService::class.java)
    target.lagerortRepository = scope.getInstance(LagerortRepository::class.java)
    target.werkzeugService = scope.getInstance(WerkzeugService::class.java)
  }
}
