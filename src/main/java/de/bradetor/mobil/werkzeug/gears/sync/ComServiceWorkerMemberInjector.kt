/*
 * Toothpick member injector that fills ComServiceWorker's three lateinit fields from the scope;
 * Toothpick.inject in doWork runs it, so the fields must not be read before that call.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import de.bradetor.mobil.commons.sync.changesets.ChangesetStorageMigrationTool
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import toothpick.MemberInjector
import toothpick.Scope

class `ComServiceWorker$$MemberInjector` : MemberInjector<ComServiceWorker> {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: ComServiceWorker, scope: Scope) {
    target.stammdatenSyncService = scope.getInstance(StammdatenSyncService::class.java)
    target.initSettings = scope.getInstance(Settings::class.java)
    // The class literal carries no type argument, so the unchecked cast supplies ChangeSubject.
    target.changesetStorageMigrationTool = scope.getInstance(ChangesetStorageMigrationTool::class.java) as ChangesetStorageMigrationTool<ChangeSubject>
  }
}
