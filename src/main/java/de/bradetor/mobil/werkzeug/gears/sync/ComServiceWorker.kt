/*
 * Runs the sync scheduled by ComService as a foreground worker with a low-importance notification
 * channel. doWork exits early until the app is initialized, then injects its dependencies,
 * migrates pending changesets if not yet done, and syncs every decoded subject. Its result drives
 * WorkManager's retries: a failed sync returns retry until the attempt limit is reached, after
 * which it returns success.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.sync.changesets.ChangesetStorageMigrationTool
import de.bradetor.mobil.commons.workers.ForegroundWorker
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import javax.inject.Inject
import toothpick.Toothpick

class ComServiceWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : ForegroundWorker(context, workerParams) {

    @Inject
    lateinit var stammdatenSyncService: StammdatenSyncService
    @Inject
    lateinit var initSettings: Settings
    @Inject
    lateinit var changesetStorageMigrationTool: ChangesetStorageMigrationTool<ChangeSubject>

    override val channelId = "COMSERVICE_WORKER_CHANNEL"

    override val notificationId = 1000

    override fun getNotificationTitleRes(): Int = R.string.commons_sync_in_progress

    override fun getNotificationMessageRes(): Int = R.string.commons_syncing_data

    override fun createChannel(): NotificationChannel {
        val channel = NotificationChannel(channelId, applicationContext.getString(R.string.commons_comservice_channel_title), NotificationManager.IMPORTANCE_LOW)
        channel.description = applicationContext.getString(R.string.commons_comservice_channel_descp)
        return channel
    }


    override suspend fun doWork(): Result {
        // Before initialization the work is acknowledged as success without injecting anything, so
        // the lateinit fields stay unset on this path.
        if (!context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("INITIALIZED", false)) {
            return Result.success()
        }

        Toothpick.inject(
            this,
            Trampolin.getAppScope()
        )

        if(!initSettings.isChangesetsMigrated()) {
            changesetStorageMigrationTool.migratePendingChanges()
        }

        val reason = inputData.getString("reason") ?: "UNKNOWN"
        // Unknown subject names become null and are dropped; a missing subjects array skips
        // syncing and ends in success.
        inputData.getStringArray("subjects")?.map {
            valueOf<SyncSubject>(it)
        }?.filterNotNull()?.let { subjectList ->
            var success = true
            try {
                // Alle Subjects werden synchronisiert, auch wenn ein vorheriges fehlgeschlagen ist
                subjectList.forEach { subject ->
                    success = stammdatenSyncService.syncWithReason(reason, subject ) && success
                }
            } catch (ex: Exception) {
                // An exception marks the run as failed, so it is retried up to the attempt limit.
                Log.e("ComServiceWorker", "Sync failed", ex)
                // Subjects after the one that threw are not synced in this run.
                success = false
            }
            // runAttemptCount starts at 0, so with the limit 3 a failing sync is retried after
            // runs 0, 1 and 2, and run 3 returns success regardless, ending the retries.
            val maxAttempts = if(Settings().isShouldCheckNetworkForSync()) 3 else  10
            cancelCurrentNotificationIfPresent()
            // Bei Fehlschlag erneut versuchen, bis die maximale Anzahl an Versuchen erreicht ist
            return when (success || runAttemptCount >= maxAttempts) {
                true -> {
                    Result.success()
                }
                false -> {
                    Result.retry()
                }
            }
        }

        return Result.success()
    }
}
