/*
 * Fills the injectable fields of an existing WerkzeugbuchungViewModel from a Toothpick scope.
 * Injection runs in two stages: the base view model injector sets the inherited members first.
 * Then each service, repository, settings and NFC tag converter field declared on this view model
 * is looked up in the scope by its class and assigned.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungCompositeSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.MitarbeiterResolveService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugBuchungsService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

// Toothpick finds member injectors by the "$$MemberInjector" class name suffix.
class `WerkzeugbuchungViewModel$$MemberInjector` : MemberInjector<WerkzeugbuchungViewModel> {

  /**
   * Created once per injector and reused on every inject call to fill the fields inherited from
   * the base view model.
   */
  private val superMemberInjector = `BaseViewModel$$MemberInjector`()

  override fun inject(instance: WerkzeugbuchungViewModel, scope: Scope) {
    // The base injector runs first, so inherited fields are set before the ones declared on this
    // view model.
    superMemberInjector.inject(instance, scope)
    // If any getInstance call throws, the assignments after it are skipped and the instance stays
    // only partly injected.
    instance.werkzeugService = scope.getInstance(WerkzeugService::class.java)
    instance.werkzeugBuchungCompositeSectionBuilder = scope.getInstance(WerkzeugBuchungCompositeSectionBuilder::class.java)
    instance.werkzeugBuchungsService = scope.getInstance(WerkzeugBuchungsService::class.java)
    instance.mitarbeiterRepository = scope.getInstance(MitarbeiterRepository::class.java)
    instance.ausgabeRepository = scope.getInstance(AusgabeRepository::class.java)
    instance.fotoRepository = scope.getInstance(FotoRepository::class.java)
    instance.mandantProfilRepository = scope.getInstance(MandantProfilRepository::class.java)
    instance.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
    instance.settings = scope.getInstance(Settings::class.java)
    instance.mitarbeiterResolveService = scope.getInstance(MitarbeiterResolveService::class.java)
    instance.mitarbeiterTagConverter = scope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
    instance.mandatenAbgleichService = scope.getInstance(MandantenAbgleichService::class.java)

  }

}
