/*
 * Fills the lateinit fields of WerkzeugAusgabeDetailsViewModel from a Toothpick scope. It first
 * runs BaseViewModel's injector so inherited members are set, then fetches each service by its
 * class.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe

import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAusgabeDetailSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.AusgabeService
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

// Toothpick resolves member injectors by this class name.
class `WerkzeugAusgabeDetailsViewModel$$MemberInjector` : MemberInjector<WerkzeugAusgabeDetailsViewModel> {

    private var superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(injectablObject: WerkzeugAusgabeDetailsViewModel, scope: Scope) {
        // Runs first so the base class members are injected before the subclass fields.
        superMemberInjector.inject(injectablObject, scope)

        // Each getInstance call resolves the binding for that class in the given scope.
        injectablObject.ausgabeService = scope.getInstance(AusgabeService::class.java)
        injectablObject.ausgabeDetailSectionBuilder =
            scope.getInstance(WerkzeugAusgabeDetailSectionBuilder::class.java)
        injectablObject.dokumentService = scope.getInstance(DokumentService::class.java)
    }
}
