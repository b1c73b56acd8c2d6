/*
 * Builds WartungChecklistService for Toothpick. It fetches the four repositories from the given
 * scope and passes them to the constructor. getTargetScope returns the scope unchanged, so the
 * repositories resolve in the caller's scope. Both annotation checks return false, so the factory
 * reports neither a scope nor a singleton binding to Toothpick.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import toothpick.Factory
import toothpick.Scope

class `WartungChecklistService$$Factory` : Factory<WartungChecklistService> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Each call resolves the repositories again and returns a new service; nothing is cached here.
     */
    override fun createInstance(scope: Scope): WartungChecklistService {
        val targetScope = getTargetScope(scope)
        val checklistenRepository = targetScope.getInstance(ChecklistenRepository::class.java)
        val templateRepository = targetScope.getInstance(ChecklistenTemplateRepository::class.java)
        val dataRepository = targetScope.getInstance(ChecklistenDataRepository::class.java)
        val antwortRepository = targetScope.getInstance(ChecklistAntwortRepository::class.java)
        return WartungChecklistService(checklistenRepository, templateRepository, dataRepository, antwortRepository)
    }

    /**
     * Reporting no scope annotation leaves the service unbound to any particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
