package de.bradetor.mobil.werkzeug.gears.repository.checklisten

import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao
import de.bradetor.mobil.werkzeug.database.dao.checkliste.ChecklistenTemplateDao
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ChecklistenTemplateRepository$$Factory` : Factory<ChecklistenTemplateRepository> {

    override fun createInstance(scope: Scope): ChecklistenTemplateRepository {
        // The DAOs are taken from the scope given, because getTargetScope returns it unchanged.
        val checklistenTemplateDao = getTargetScope(scope).getInstance(ChecklistenTemplateDao::class.java)
        val wartungsintervallDao = getTargetScope(scope).getInstance(WartungsintervallDao::class.java)
        return ChecklistenTemplateRepository(checklistenTemplateDao, wartungsintervallDao)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags false: the repository is neither scoped nor a singleton, so each createInstance
     * call yields a new one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
