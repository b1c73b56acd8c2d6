/*
 * Builds VorgangRepository for Toothpick without scope or singleton handling, so every call gives
 * a new instance. The target scope is simply the scope passed in, and it supplies both VorgangDao
 * and AppDatabase.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.VorgangDao
import toothpick.Factory
import toothpick.Scope

class `VorgangRepository$$Factory` : Factory<VorgangRepository> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): VorgangRepository {
        val tScope = getTargetScope(scope)
        // The `!!` throws a NullPointerException if createInstance is called with a null scope.
        val vorgangDao: VorgangDao = tScope!!.getInstance(VorgangDao::class.java)
        val appDatabase: AppDatabase = tScope.getInstance(AppDatabase::class.java)
        return VorgangRepository(vorgangDao, appDatabase)
    }
}
