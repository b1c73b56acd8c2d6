/*
 * Lets Toothpick create a ChecklistenRepository: the ChecklisteDao is resolved in the scope given
 * to createInstance and passed to the constructor, and the flag methods mark the class as unscoped
 * and not a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklisteDao
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ChecklistenRepository$$Factory` : Factory<ChecklistenRepository> {

    override fun createInstance(scope: Scope): ChecklistenRepository {
        val checklisteDao = getTargetScope(scope).getInstance(ChecklisteDao::class.java)
        return ChecklistenRepository(checklisteDao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
