/*
 * Toothpick factory that builds a ChecklistSectionBuilder from three checklist repositories looked
 * up in the requesting scope.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name.
class `ChecklistSectionBuilder$$Factory` : Factory<ChecklistSectionBuilder> {

    /**
     * Resolves the dependencies in the constructor's order, and constructs a new builder on every
     * call.
     */
    override fun createInstance(scope: Scope): ChecklistSectionBuilder {
        val targetScope = getTargetScope(scope)
        val checklistenRepository = targetScope.getInstance(ChecklistenRepository::class.java)
        val dataRepository = targetScope.getInstance(ChecklistenDataRepository::class.java)
        val antwortRepository = targetScope.getInstance(ChecklistAntwortRepository::class.java)
        return ChecklistSectionBuilder(checklistenRepository, dataRepository, antwortRepository)
    }

    /**
     * The target scope is the requesting scope itself, so the repositories come from wherever the
     * injection was asked for.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so the builder is bound to no scope and is not kept as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
