/*
 * Builds WartungsintervallRepository for Toothpick with no scope or singleton handling, so each
 * call makes a new instance. The WartungsintervallDao comes from the scope passed in.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao
import toothpick.Factory
import toothpick.Scope

class `WartungsintervallRepository$$Factory` : Factory<WartungsintervallRepository> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): WartungsintervallRepository {
        val tScope = getTargetScope(scope)
        // A null scope makes the `!!` throw before any lookup.
        val dao: WartungsintervallDao = tScope!!.getInstance(WartungsintervallDao::class.java)
        return WartungsintervallRepository(dao)
    }
}
