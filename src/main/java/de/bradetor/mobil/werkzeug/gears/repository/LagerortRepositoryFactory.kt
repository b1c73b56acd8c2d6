/*
 * Toothpick factory that constructs a new LagerortRepository on each createInstance call. It
 * resolves both dependencies from the scope passed in and declares neither a scope nor a singleton
 * annotation.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.LagerortDao
import toothpick.Factory
import toothpick.Scope

class `LagerortRepository$$Factory`: Factory<LagerortRepository> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): LagerortRepository {
        // The variable named db holds the DAO. The arguments go to the constructor in its order,
        // DAO first and AppDatabase second.
        val db = getTargetScope(scope).getInstance(LagerortDao::class.java)
        val database = getTargetScope(scope).getInstance(AppDatabase::class.java)
        return LagerortRepository(db, database)
    }

}
