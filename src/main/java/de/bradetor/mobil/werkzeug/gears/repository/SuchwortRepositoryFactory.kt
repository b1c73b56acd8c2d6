/*
 * Toothpick factory that builds a SuchwortRepository from a SuchwortDao resolved in the scope
 * passed in, which getTargetScope returns unchanged. It declares neither a scope nor a singleton
 * annotation, and each createInstance call constructs a new repository.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.SuchwortDao
import toothpick.Factory
import toothpick.Scope

class `SuchwortRepository$$Factory`: Factory<SuchwortRepository> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SuchwortRepository {
        val suchwortDao = getTargetScope(scope).getInstance(SuchwortDao::class.java)
        return SuchwortRepository(suchwortDao)
    }

}
