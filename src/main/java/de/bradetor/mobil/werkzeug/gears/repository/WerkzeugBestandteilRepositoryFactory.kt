/*
 * Builds WerkzeugBestandteilRepository for Toothpick, with no scope or singleton handling, so each
 * call creates a new instance. The WerkzeugBestandteilDao comes from the scope passed in.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.WerkzeugBestandteilDao
import toothpick.Factory
import toothpick.Scope

class `WerkzeugBestandteilRepository$$Factory` : Factory<WerkzeugBestandteilRepository> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): WerkzeugBestandteilRepository {
        val tScope = getTargetScope(scope)
        // A null scope makes the `!!` throw a NullPointerException.
        val dao: WerkzeugBestandteilDao = tScope!!.getInstance(WerkzeugBestandteilDao::class.java)
        return WerkzeugBestandteilRepository(dao)
    }
}
