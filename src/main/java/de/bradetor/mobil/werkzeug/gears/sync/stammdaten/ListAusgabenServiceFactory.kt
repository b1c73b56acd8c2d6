/*
 * Creates ListAusgabenService for the Toothpick injector. Each of its six dependencies is fetched
 * from the scope and handed to the constructor by name. The shared lock is not injected; it comes
 * from the service's companion object. No scope or singleton annotation is reported, so each
 * createInstance call returns a new service.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListAusgabenService$$Factory` : Factory<ListAusgabenService> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returns the requesting scope itself, so all six lookups in createInstance resolve there.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ListAusgabenService {
        val targetScope = getTargetScope(scope)
        val db = targetScope.getInstance(AppDatabase::class.java)
        val changesetRepository = targetScope.getInstance(ChangesetRepository::class.java)
        val repository = targetScope.getInstance(AusgabeRepository::class.java)
        val apiService = targetScope.getInstance(WerkzeugAPIService::class.java)
        val fotoRepository = targetScope.getInstance(FotoRepository::class.java)
        val dmsHelper = targetScope.getInstance(DMSHelper::class.java)

        return ListAusgabenService(
            db = db,
            changesetRepository = changesetRepository,
            repository = repository,
            apiService = apiService,
            fotoRepository = fotoRepository,
            dmsHelper = dmsHelper
        )
    }
}
