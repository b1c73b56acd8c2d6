/*
 * Toothpick factory that looks up the database, changeset repository, Qualifikation repository and
 * API service in the given scope. It hands them to the ListQualifikationenService constructor in
 * that order. Both annotation checks return false, so the instance is not tied to a scope and each
 * request builds a new one.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.QualifikationRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

class `ListQualifikationenService$$Factory` : Factory<ListQualifikationenService> {
    override fun getTargetScope(scope: Scope): Scope {
        // Dependencies are resolved from the scope passed in, unchanged.
        return scope
    }

    override fun createInstance(scope: Scope): ListQualifikationenService {
        val scopeInstance = getTargetScope(scope)
        val appDatabase = scopeInstance.getInstance(AppDatabase::class.java)
        val changesetRepository = scopeInstance.getInstance(ChangesetRepository::class.java)
        val qualifikationRepository = scopeInstance.getInstance(QualifikationRepository::class.java)
        val receiver = scopeInstance.getInstance(WerkzeugAPIService::class.java)
        return ListQualifikationenService(
            appDatabase,
            changesetRepository,
            qualifikationRepository,
            receiver
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
