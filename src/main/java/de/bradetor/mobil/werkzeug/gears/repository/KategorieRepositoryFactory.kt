/*
 * Toothpick factory that builds a KategorieRepository from a KategorieDao taken from the scope
 * passed in, since getTargetScope returns it unchanged. It declares neither a scope nor a
 * singleton annotation, and each createInstance call constructs a new repository.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.KategorieDao
import toothpick.Factory
import toothpick.Scope

class `KategorieRepository$$Factory`: Factory<KategorieRepository> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): KategorieRepository {
        val kategorieDao = getTargetScope(scope).getInstance(KategorieDao::class.java)
        return KategorieRepository(kategorieDao)
    }

}
