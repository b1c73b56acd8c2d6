/*
 * Toothpick factory that resolves a MandantProfilDao from the scope passed in, because
 * getTargetScope returns it unchanged. It constructs a new MandantProfilRepository on each
 * createInstance call and declares neither a scope nor a singleton annotation.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.MandantProfilDao
import toothpick.Factory
import toothpick.Scope

class `MandantProfilRepository$$Factory`: Factory<MandantProfilRepository> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): MandantProfilRepository {
        val dao = getTargetScope(scope).getInstance(MandantProfilDao::class.java)
        return MandantProfilRepository(dao)
    }

}
