/*
 * Builds a ZustandRepository for Toothpick from the ZustandDao found in the given scope; the flag
 * overrides report the class as neither scoped nor a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.ZustandDao
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ZustandRepository$$Factory` : Factory<ZustandRepository> {

    override fun createInstance(scope: Scope): ZustandRepository {
        // getTargetScope returns the scope unchanged, so the DAO resolves from the caller's scope.
        val zustandDao = getTargetScope(scope).getInstance(ZustandDao::class.java)
        return ZustandRepository(zustandDao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
