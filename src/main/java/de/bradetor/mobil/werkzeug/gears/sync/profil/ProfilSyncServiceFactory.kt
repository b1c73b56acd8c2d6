/*
 * Builds ProfilSyncService for the Toothpick injector by resolving its four dependencies from the
 * scope and passing them to the constructor by name. Each createInstance call yields a new object.
 * Both annotation checks answer false, so the factory reports neither a scope binding nor a
 * singleton.
 */
package de.bradetor.mobil.werkzeug.gears.sync.profil

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ProfilSyncService$$Factory` : Factory<ProfilSyncService> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returns the given scope unchanged, so the dependencies come from whichever scope asks for
     * the service.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ProfilSyncService {
        val targetScope = getTargetScope(scope)
        val apiService = targetScope.getInstance(WerkzeugAPIService::class.java)
        val settings = targetScope.getInstance(Settings::class.java)
        val mandantProfilRepository = targetScope.getInstance(MandantProfilRepository::class.java)
        val changesetRepository = targetScope.getInstance(ChangesetRepository::class.java)

        return ProfilSyncService(
            apiService = apiService,
            settings = settings,
            mandantProfilRepository = mandantProfilRepository,
            changesetRepository = changesetRepository
        )
    }
}
