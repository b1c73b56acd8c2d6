/*
 * Toothpick factory that resolves a QualifikationDao from the scope passed in and constructs a new
 * QualifikationRepository on each createInstance call, without scope or singleton annotations.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.QualifikationDao
import toothpick.Factory
import toothpick.Scope

class `QualifikationRepository$$Factory`: Factory<QualifikationRepository> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): QualifikationRepository {
        val db = getTargetScope(scope).getInstance(QualifikationDao::class.java)
        return QualifikationRepository(db)
    }

}
