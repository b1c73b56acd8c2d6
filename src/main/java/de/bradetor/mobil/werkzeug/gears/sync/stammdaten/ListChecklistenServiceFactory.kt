/*
 * Toothpick factory that creates a ListChecklistenService from the scope it is called with. It
 * reports no scope annotation and no singleton-in-scope annotation, and it returns the given scope
 * as the target. The database, changeset repository, both checklist repositories and the API
 * service are therefore all looked up in that scope.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService

import toothpick.Factory
import toothpick.Scope

class `ListChecklistenService$$Factory`: Factory<ListChecklistenService> {
    override fun hasScopeAnnotation(): Boolean {
         return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
         return false
    }

    override fun getTargetScope(scope: Scope): Scope {
         return scope
    }

    override fun createInstance(scope: Scope): ListChecklistenService {
      val targetScope = getTargetScope(scope)
      // Arguments follow the constructor's order: database, changeset repository, template
      // repository, data repository, API service. The two repositories must keep these positions,
      // because the template repository goes to the base class and the data repository is kept for
      // processAddOrUpdate.
      return ListChecklistenService(
      targetScope!!
                .getInstance(
                    AppDatabase::class.java
                ),
      targetScope!!
                .getInstance(
                    ChangesetRepository::class.java
                ),
      targetScope!!
                .getInstance(
                    ChecklistenTemplateRepository::class.java
                ),
      targetScope!!
                .getInstance(
                    ChecklistenDataRepository::class.java
                ),
      targetScope!!
                .getInstance(
                    WerkzeugAPIService::class.java
                )
  )
    }

}
