/*
 * Toothpick factory that takes a MeldungDao from the scope passed in and constructs a new
 * MeldungRepository on each createInstance call, with no scope or singleton annotation declared.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.MeldungDao
import toothpick.Factory
import toothpick.Scope

class `MeldungRepository$$Factory`: Factory<MeldungRepository> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): MeldungRepository {
        val db = getTargetScope(scope).getInstance(MeldungDao::class.java)
        return MeldungRepository(db)
    }

}
