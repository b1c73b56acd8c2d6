/*
 * Creates a new BuchungRueckgabeValidatorService for each Toothpick request and resolves its
 * WartungListService from the requesting scope. The false flags leave the service unscoped and not
 * a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungListService
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `BuchungRueckgabeValidatorService$$Factory` : Factory<BuchungRueckgabeValidatorService> {
    override fun createInstance(scope: Scope): BuchungRueckgabeValidatorService {
        return BuchungRueckgabeValidatorService(
            getTargetScope(scope).getInstance(WartungListService::class.java)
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
