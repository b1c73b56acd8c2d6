package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Builds a MandantOverlapService for toothpick by taking both repositories from the given scope.
 * It reports no scope or singleton annotation and uses that scope unchanged, and each
 * createInstance call constructs a new service.
 */
class `MandantOverlapService$$Factory` : Factory<MandantOverlapService> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): MandantOverlapService {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor order: MitarbeiterRepository first, then
        // VorgangRepository.
        return MandantOverlapService(
            targetScope.getInstance<MitarbeiterRepository>(MitarbeiterRepository::class.java),
            targetScope.getInstance<VorgangRepository>(VorgangRepository::class.java),
        )
    }
}
