/*
 * Builds a WartungListService for Toothpick by resolving its four repositories from the scope it
 * receives. getTargetScope returns that scope unchanged, both annotation checks return false, and
 * createInstance constructs a new service on every call.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick sucht die Factory über den Klassennamen
class `WartungListService$$Factory` : Factory<WartungListService> {
    override fun createInstance(scope: Scope): WartungListService {
        val targetScope = getTargetScope(scope)
        // Named arguments bind each repository to its matching constructor parameter, so
        // reordering these lines cannot swap two of them.
        return WartungListService(
            werkzeugRepository = targetScope.getInstance(WerkzeugRepository::class.java),
            checklistenRepository = targetScope.getInstance(ChecklistenRepository::class.java),
            checklistenTemplateRepository = targetScope.getInstance(ChecklistenTemplateRepository::class.java),
            mitarbeiterRepository = targetScope.getInstance(MitarbeiterRepository::class.java)
        )
    }

    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope
}
