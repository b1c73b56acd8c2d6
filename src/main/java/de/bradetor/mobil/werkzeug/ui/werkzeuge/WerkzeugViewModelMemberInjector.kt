/*
 * Fills the injected lateinit fields of WerkzeugViewModel from a Toothpick scope. inject first
 * runs the injector for PullToRefreshStammdatenViewModel so inherited fields are set, then
 * resolves each field declared here. AusgabeRepository is bound as a Toothpick Lazy, so the scope
 * only resolves it on the first get() call, which happens in switchToWartung.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAuswahlSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.`PullToRefreshStammdatenViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugViewModel$$MemberInjector` : MemberInjector<WerkzeugViewModel> {
    /**
     * The in-projection lets an injector written for a supertype handle this subclass.
     */
    private val superMemberInjector: MemberInjector<in WerkzeugViewModel> = `PullToRefreshStammdatenViewModel$$MemberInjector`()

    override fun inject(target: WerkzeugViewModel, scope: Scope) {
        // Runs first so the inherited members are set before this class's fields.
        superMemberInjector.inject(target, scope)

        target.werkzeugFilterService = scope.getInstance(WerkzeugFilterService::class.java)
        target.buchungRueckgabeValidatorService = scope.getInstance(BuchungRueckgabeValidatorService::class.java)
        target.werkzeugService = scope.getInstance(WerkzeugService::class.java)
        target.kategorieRepository = scope.getInstance(KategorieRepository::class.java)
        target.settings = scope.getInstance(Settings::class.java)
        // Stored as a Lazy, not an instance, matching the field's declared type.
        target.ausgabeRepository = scope.getLazy(AusgabeRepository::class.java)

        target.auswahlSectionBuilder = scope.getInstance(WerkzeugAuswahlSectionBuilder::class.java)
        target.mitarbeiterTagConverter = scope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
    }
}
