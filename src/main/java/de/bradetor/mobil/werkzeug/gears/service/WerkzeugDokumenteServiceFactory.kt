/*
 * Builds WerkzeugDokumenteService for Toothpick, resolving its repository and document service
 * from the passed scope, which is also returned unchanged as the target scope.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.gears.repository.DMSEntryRepository
import toothpick.Factory
import toothpick.Scope

class `WerkzeugDokumenteService$$Factory` : Factory<WerkzeugDokumenteService> {
    override fun createInstance(scope: Scope): WerkzeugDokumenteService {
        val targetScope = getTargetScope(scope)
        return WerkzeugDokumenteService(targetScope.getInstance(DMSEntryRepository::class.java),
                                targetScope.getInstance(DokumentService::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false because the service carries no singleton or scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
