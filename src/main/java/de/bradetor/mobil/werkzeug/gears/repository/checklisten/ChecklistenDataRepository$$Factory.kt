/*
 * Supplies ChecklistenDataRepository instances to Toothpick: the ChecklistenDataDao is fetched
 * from the scope given to createInstance, since getTargetScope returns it unchanged, and becomes
 * the only constructor argument.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenDataDao
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ChecklistenDataRepository$$Factory` : Factory<ChecklistenDataRepository> {

    override fun createInstance(scope: Scope): ChecklistenDataRepository {
        val checklistenDataDao = getTargetScope(scope).getInstance(ChecklistenDataDao::class.java)
        return ChecklistenDataRepository(checklistenDataDao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false, the class is declared unscoped and not a singleton in any scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
