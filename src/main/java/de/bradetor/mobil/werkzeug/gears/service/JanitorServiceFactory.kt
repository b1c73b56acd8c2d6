/*
 * Builds a JanitorService for toothpick by taking both repositories from the given scope. It
 * reports no scope or singleton annotation and uses that scope unchanged, and each createInstance
 * call constructs a new service.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.InfoFeldInhaltRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import toothpick.Factory
import toothpick.Scope

class `JanitorService$$Factory` : Factory<JanitorService> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): JanitorService {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor order: the InfoFeldInhalt repository first, then the
        // WerkzeugRepository.
        return JanitorService(
            targetScope.getInstance<InfoFeldInhaltRepository>(InfoFeldInhaltRepository::class.java),
            targetScope.getInstance<WerkzeugRepository>(WerkzeugRepository::class.java)
        )
    }
}
