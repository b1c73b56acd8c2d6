/*
 * Builds FotoRepository for Toothpick by fetching the Application and the DMSEntryDao from the
 * given scope. Because no scope or singleton annotation is reported, Toothpick treats the
 * repository as unscoped.
 */
package de.bradetor.mobil.werkzeug.database

import android.app.Application

import de.bradetor.mobil.commons.database.dao.DMSEntryDao

import toothpick.Factory
import toothpick.Scope

class `FotoRepository$$Factory` : Factory<FotoRepository> {
    override fun createInstance(scope: Scope): FotoRepository {
        // The target scope is the caller's own scope, so both dependencies resolve there.
        val localScope = getTargetScope(scope);
        val application = localScope.getInstance(Application::class.java)
        val dao = localScope.getInstance(DMSEntryDao::class.java)

        return FotoRepository(application,dao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope;
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false;
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
