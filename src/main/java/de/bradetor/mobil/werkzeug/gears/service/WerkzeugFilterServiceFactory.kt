/*
 * Builds WerkzeugFilterService for Toothpick: it fetches the five constructor dependencies from
 * the scope in parameter order and calls the constructor. getTargetScope returns the requesting
 * scope unchanged, so the dependencies are resolved from whichever scope asks.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.SuchwortRepository
import de.bradetor.mobil.werkzeug.model.Settings

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name
class `WerkzeugFilterService$$Factory` : Factory<WerkzeugFilterService> {
    /**
     * Each call creates a new WerkzeugFilterService; nothing here caches the instance.
     */
    override fun createInstance(scope: Scope): WerkzeugFilterService {
        val targetScope = getTargetScope(scope)
        val werkzeugService = targetScope.getInstance(WerkzeugService::class.java)
        val kategorieRepository = targetScope.getInstance(KategorieRepository::class.java)
        val suchwortRepository = targetScope.getInstance(SuchwortRepository::class.java)
        val lagerortRepository = targetScope.getInstance(LagerortRepository::class.java)
        val settings = targetScope.getInstance(Settings::class.java)
        return WerkzeugFilterService(werkzeugService, kategorieRepository, suchwortRepository, lagerortRepository, settings)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so Toothpick sees neither a scope nor a singleton annotation for this
     * service.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
