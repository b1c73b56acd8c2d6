/*
 * Adds SyncLogger tracing to GetChangesetService. The start is logged on construction, each change
 * is logged after the parent handles it, and the finish is logged before the parent's finish runs.
 */
package de.bradetor.mobil.werkzeug.gears.sync.logging

import android.app.Application
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.GetChangesetService
import de.bradetor.mobil.commons.sync.changesets.database.Change
import javax.inject.Inject

class LoggableGetChangeSetService @Inject constructor(context: Application, changesetRepository: ChangesetRepository) : GetChangesetService(context, changesetRepository){

    init {
        SyncLogger.logChangeStarted(lastTimestamp)
    }

    override fun addChange(change: Change): Boolean {
        // apply logs without altering the parent's Boolean result.
        return super.addChange(change).apply {
            SyncLogger.logAddChange(change, lastTimestamp = lastTimestamp)
        }
    }

    override fun finish(now: Long): Boolean {
        // Logged before delegating, so lastTimestamp is read before the parent's finish runs.
        SyncLogger.logChangeFinished(now, lastTimestamp)
        return super.finish(now)
    }

}
