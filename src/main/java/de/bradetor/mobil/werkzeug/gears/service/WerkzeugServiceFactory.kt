/*
 * Creates WerkzeugService instances for the Toothpick dependency injection library by resolving
 * its five repository dependencies from the given scope and passing them to the constructor.
 * createInstance builds a new service on every call, because the factory declares no scope binding
 * of its own.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.StammdatenRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugBestandteilRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import toothpick.Factory
import toothpick.Scope

class `WerkzeugService$$Factory` : Factory<WerkzeugService> {
    override fun createInstance(scope: Scope): WerkzeugService {
        val targetScope = getTargetScope(scope)
        // The lookups run against the caller's scope unchanged, and their order must match
        // WerkzeugService's constructor parameters.
        val param1 = targetScope.getInstance(WerkzeugRepository::class.java)
        val param2 = targetScope.getInstance(WerkzeugBestandteilRepository::class.java)
        val param3 = targetScope.getInstance(AusgabeRepository::class.java)
        val param4 = targetScope.getInstance(StammdatenRepository::class.java)
        val param5 = targetScope.getInstance(FotoRepository::class.java)
        return WerkzeugService(param1, param2, param3, param4, param5)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false, Toothpick treats the service as neither a scoped singleton nor bound
     * to a specific scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
