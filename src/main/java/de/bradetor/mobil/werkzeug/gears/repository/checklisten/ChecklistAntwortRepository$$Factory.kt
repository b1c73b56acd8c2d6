/*
 * Builds a ChecklistAntwortRepository for Toothpick: createInstance resolves the
 * ChecklistenAntwortDao from the scope returned by getTargetScope, which is the one passed in, and
 * hands it to the constructor.
 */
package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenAntwortDao
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ChecklistAntwortRepository$$Factory` : Factory<ChecklistAntwortRepository> {

    override fun createInstance(scope: Scope): ChecklistAntwortRepository {
        val antwortDao = getTargetScope(scope).getInstance(ChecklistenAntwortDao::class.java)
        return ChecklistAntwortRepository(antwortDao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flag overrides return false, so no scope or singleton binding is declared.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
