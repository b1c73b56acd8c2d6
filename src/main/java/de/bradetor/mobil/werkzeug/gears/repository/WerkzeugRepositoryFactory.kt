/*
 * Builds WerkzeugRepository for Toothpick with no scope or singleton handling, so each call
 * creates a new instance. The target scope is the scope passed in, and it supplies both
 * WerkzeugDao and AppDatabase for the constructor.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugDao
import toothpick.Factory
import toothpick.Scope

class `WerkzeugRepository$$Factory` : Factory<WerkzeugRepository> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): WerkzeugRepository {
        val tScope = getTargetScope(scope)
        // The `!!` throws on a null scope. After this line tScope is smart-cast to non-null, so
        // the AppDatabase lookup needs no second check.
        val werkzeugDao: WerkzeugDao = tScope!!.getInstance(WerkzeugDao::class.java)
        val appDatabase: AppDatabase = tScope.getInstance(AppDatabase::class.java)
        return WerkzeugRepository(werkzeugDao, appDatabase)
    }
}
