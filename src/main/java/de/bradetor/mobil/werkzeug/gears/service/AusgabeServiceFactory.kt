/*
 * Builds AusgabeService instances for Toothpick by pulling each of the five repositories from the
 * scope it is asked in and passing them to the constructor. Because the target scope is the
 * requesting scope and both annotation flags are false, the service is not tied to a particular
 * scope and a new instance is created on every request.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `AusgabeService$$Factory` : Factory<AusgabeService> {
    override fun createInstance(scope: Scope): AusgabeService {
        val targetScope = getTargetScope(scope)
        // The repositories are looked up in the requesting scope, so each must be bound there or
        // in one of its parent scopes.
        val ausgabeRepository = targetScope.getInstance(AusgabeRepository::class.java)
        val mitarbeiterRepository = targetScope.getInstance(MitarbeiterRepository::class.java)
        val zustandRepository = targetScope.getInstance(ZustandRepository::class.java)
        val lagerortRepository = targetScope.getInstance(LagerortRepository::class.java)
        val vorgangRepository = targetScope.getInstance(VorgangRepository::class.java)
        return AusgabeService(
            ausgabeRepository,
            mitarbeiterRepository,
            zustandRepository,
            lagerortRepository,
            vorgangRepository
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
