/*
 * Toothpick factory that builds a StammdatenSyncService by pulling each constructor dependency out
 * of the scope it is handed. It reports no scope annotation and no singleton-in-scope annotation,
 * and it resolves dependencies in the scope the caller passes in.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application

import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.werkzeug.gears.sync.SyncWerkzeugFotoService
import de.bradetor.mobil.werkzeug.gears.sync.changesets.QueryChangesService
import de.bradetor.mobil.werkzeug.gears.sync.profil.ProfilSyncService
import de.bradetor.mobil.werkzeug.gears.sync.stammdaten.ListChangeableServiceProvider
import de.bradetor.mobil.werkzeug.model.Settings

import toothpick.Factory
import toothpick.Scope

/** Toothpick factory, looked up by its class name. */
class `StammdatenSyncService$$Factory` : Factory<StammdatenSyncService>
{
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun createInstance(scope: Scope?): StammdatenSyncService
    {
        // The scope is used as passed; a null scope makes the non-null assertion in the next
        // statement throw before any dependency is looked up.
        val s = getTargetScope(scope)

        // QueryChangesService is handed over as a Provider rather than an instance, so the service
        // obtains it from the scope at each get() call.
        return StammdatenSyncService(
                s!!.getInstance(Application::class.java),
                s.getProvider(QueryChangesService::class.java),
                s.getInstance(Settings::class.java),
                s.getInstance(ListChangeableServiceProvider::class.java),
                s.getInstance(PDSCrashManager::class.java),
                s.getInstance(ProfilSyncService::class.java),
                s.getInstance(SyncWerkzeugFotoService::class.java))
    }
}
