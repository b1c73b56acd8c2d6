/*
 * Toothpick factory that builds a WerkzeugAusgabeDetailSectionBuilder from two repositories and an
 * AusgabeDetailDokumenteSectionBuilder, all taken from the requesting scope.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `WerkzeugAusgabeDetailSectionBuilder$$Factory` : Factory<WerkzeugAusgabeDetailSectionBuilder> {

    /**
     * The nested section builder is resolved through the same scope as the repositories, and a new
     * instance is constructed on every call.
     */
    override fun createInstance(scope: Scope): WerkzeugAusgabeDetailSectionBuilder {
        val targetScope = getTargetScope(scope)
        val fotoRepository = targetScope.getInstance(FotoRepository::class.java)
        val lagerortRepository = targetScope.getInstance(LagerortRepository::class.java)
        val ausgabedokumentSectionBuilder = targetScope.getInstance(AusgabeDetailDokumenteSectionBuilder::class.java)
        return WerkzeugAusgabeDetailSectionBuilder(fotoRepository, lagerortRepository, ausgabedokumentSectionBuilder)
    }

    /**
     * No scope change: dependencies resolve where the injection was requested.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Unscoped and not a singleton, so no instance is kept between requests.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
