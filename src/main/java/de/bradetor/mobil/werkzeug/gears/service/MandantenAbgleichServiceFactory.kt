/*
 * Toothpick Factory that builds a MandantenAbgleichService by fetching its four repositories from
 * the scope and passing them to the constructor. It reports neither a scope nor a singleton
 * annotation. getTargetScope returns the scope it receives, so dependencies are resolved in the
 * caller's scope.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository

import toothpick.Factory
import toothpick.Scope

/**
 * Factory class for class {@link MandantenAbgleichService}.
 */
class `MandantenAbgleichService$$Factory` : Factory<MandantenAbgleichService> {
    override fun createInstance(scope: Scope): MandantenAbgleichService {
        val targetScope = getTargetScope(scope)
        // The order of these lookups matches the constructor's parameter order: Werkzeug,
        // Mitarbeiter, Vorgang, Lagerort.
        val param1 = targetScope.getInstance(WerkzeugRepository::class.java)
        val param2 = targetScope.getInstance(MitarbeiterRepository::class.java)
        val param3 = targetScope.getInstance(VorgangRepository::class.java)
        val param4 = targetScope.getInstance(LagerortRepository::class.java)
        return MandantenAbgleichService(param1, param2, param3, param4)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
