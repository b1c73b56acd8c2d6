/*
 * Toothpick factory for ListMeldungenService. It takes the database, changeset repository, Meldung
 * repository, API service, Context and Settings from the given scope and passes them to the
 * constructor in that order. Both annotation checks are false, so the service is not kept in a
 * scope and each request builds a new instance. All instances share the companion lock.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import android.content.Context
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.MeldungRepository
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListMeldungenService$$Factory` : Factory<ListMeldungenService> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ListMeldungenService {
        val scopeInstance = getTargetScope(scope)
        val appDatabase = scopeInstance.getInstance(AppDatabase::class.java)
        val changesetRepository = scopeInstance.getInstance(ChangesetRepository::class.java)
        val meldungRepository = scopeInstance.getInstance(MeldungRepository::class.java)
        val receiver = scopeInstance.getInstance(WerkzeugAPIService::class.java)
        // Context and Settings must also be bound in this scope, because the service uses them to
        // build notifications.
        val context = scopeInstance.getInstance(Context::class.java)
        val settings = scopeInstance.getInstance(Settings::class.java)
        return ListMeldungenService(
            appDatabase,
            changesetRepository,
            meldungRepository,
            receiver,
            context,
            settings
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
