/*
 * Toothpick Factory that creates a MitarbeiterResolveService from the NFC tag converter,
 * MitarbeiterRepository and MandantOverlapService, all taken from the scope passed in. It declares
 * no scope or singleton annotation and resolves in the caller's own scope.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository

import toothpick.Factory
import toothpick.Scope

/**
 * Factory class for class {@link MitarbeiterResolveService}.
 */
class `MitarbeiterResolveService$$Factory` : Factory<MitarbeiterResolveService> {
    override fun createInstance(scope: Scope): MitarbeiterResolveService {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
        val param2 = targetScope.getInstance(MitarbeiterRepository::class.java)
        // The arguments are passed in constructor order: converter, repository, overlap service.
        val param3 = targetScope.getInstance(MandantOverlapService::class.java)
        return MitarbeiterResolveService(param1, param2, param3)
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
