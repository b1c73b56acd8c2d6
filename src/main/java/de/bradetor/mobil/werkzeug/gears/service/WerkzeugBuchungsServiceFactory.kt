/*
 * Builds WerkzeugBuchungsService for Toothpick by taking each dependency from the given scope and
 * passing them in constructor order. FotoRepository is requested twice, once for each of the two
 * repository parameters. Whether both get the same instance depends on how the scope binds it.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.app.Application

import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.QualifikationRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by this class name.
class `WerkzeugBuchungsService$$Factory` : Factory<WerkzeugBuchungsService> {

    /**
     * The argument order must match the service constructor exactly, since several parameters
     * share a type.
     */
    override fun createInstance(scope: Scope): WerkzeugBuchungsService {
        val currentScope = getTargetScope(scope)
        val context = currentScope.getInstance(Application::class.java)
        val apiService = currentScope.getInstance(WerkzeugAPIService::class.java)
        val ausgabenRepository = currentScope.getInstance(AusgabeRepository::class.java)
        val qualifikationRepository= currentScope.getInstance(QualifikationRepository::class.java)
        val mitarbeiterRepostiroy = currentScope.getInstance(MitarbeiterRepository::class.java)
        val fotoBuchungRepository = currentScope.getInstance(FotoRepository::class.java)
        val dokumentService = currentScope.getInstance(DokumentService::class.java)
        val fotoAnfrageRepository = currentScope.getInstance(FotoRepository::class.java)
        val wartungsintervallAppendService = currentScope.getInstance(WartungsintervallAppendService::class.java)
        return WerkzeugBuchungsService(context, apiService, ausgabenRepository, qualifikationRepository, mitarbeiterRepostiroy, fotoBuchungRepository, dokumentService, fotoAnfrageRepository, wartungsintervallAppendService)
    }

    /**
     * Instances are created in the scope that asks for them.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returns false, so the service is not cached as a scoped singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returns false: the service has no scope annotation and is not tied to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
