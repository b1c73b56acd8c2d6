/*
 * Toothpick factory that builds a GeplanteWartungListService from three repositories taken from
 * the requesting scope.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `GeplanteWartungListService$$Factory` : Factory<GeplanteWartungListService> {

    /**
     * Fetches the tool, Ausgabe and employee repositories in constructor order, and constructs a
     * new service on each call.
     */
    override fun createInstance(scope: Scope): GeplanteWartungListService {
        val targetScope = getTargetScope(scope)
        val werkzeugRepository = targetScope.getInstance(WerkzeugRepository::class.java)
        val ausgabeRepository = targetScope.getInstance(AusgabeRepository::class.java)
        val mitarbeiterRepository = targetScope.getInstance(MitarbeiterRepository::class.java)
        return GeplanteWartungListService(werkzeugRepository, ausgabeRepository, mitarbeiterRepository)
    }

    /**
     * Returns the given scope unchanged, so the repositories resolve where the service is
     * injected.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, the service is bound to no scope and is not cached as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
