/*
 * Builds a WerkzeugDetailSectionBuilder for Toothpick by fetching InfoFeldService and
 * WerkzeugDokumenteService from the given scope and passing them to the constructor. Each
 * createInstance call constructs a new builder.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.gears.service.InfoFeldService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugDokumenteService
import toothpick.Factory
import toothpick.Scope

class `WerkzeugDetailSectionBuilder$$Factory` : Factory<WerkzeugDetailSectionBuilder> {
    override fun createInstance(scope: Scope?): WerkzeugDetailSectionBuilder {
        // The target scope is the passed scope unchanged, so a null scope fails here with a
        // NullPointerException.
        val internalScope = getTargetScope(scope)!!
        val infoFeldService = internalScope.getInstance(InfoFeldService::class.java)
        val werkzeugDokumenteService =
            internalScope.getInstance(WerkzeugDokumenteService::class.java)
        return WerkzeugDetailSectionBuilder(infoFeldService, werkzeugDokumenteService)
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * Both flags return false, so this factory declares neither a singleton-in-scope nor a scope
     * annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
