/*
 * Toothpick factory for MitarbeiterRepository. createInstance resolves a MitarbeiterDao and the
 * AppDatabase from the scope returned by getTargetScope, which is the scope passed in. From these
 * it constructs a new repository, passing the DAO first as the constructor expects.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.MitarbeiterDao
import toothpick.Factory
import toothpick.Scope

class `MitarbeiterRepository$$Factory`: Factory<MitarbeiterRepository> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): MitarbeiterRepository {
        val dao = getTargetScope(scope).getInstance(MitarbeiterDao::class.java)
        val database = getTargetScope(scope).getInstance(AppDatabase::class.java)
        return MitarbeiterRepository(dao, database)
    }

}
