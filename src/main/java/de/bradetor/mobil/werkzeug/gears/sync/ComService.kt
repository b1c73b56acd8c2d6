/*
 * Schedules a background sync through WorkManager for one or more subjects. scheduleJobs packs the
 * subject names and a reason into the work input, which ComServiceWorker reads back. It enqueues
 * the request as unique work, so runs never overlap.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import de.bradetor.mobil.werkzeug.model.Settings
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ComService @Inject constructor(private val context: Application) {

    fun scheduleJobs(reason: String, vararg subjects: SyncSubject) {
        // With no subjects, nothing is enqueued.
        if (subjects.isNotEmpty()) {
            val workManager = WorkManager.getInstance(context)

            // Subjects travel as enum names, and the worker maps them back, dropping any name it
            // cannot match. Linear backoff spaces retries at 10, 20, 30 seconds and so on.
            // Expedited execution falls back to normal work once the expedited quota is used up.
            val syncRequest =
                OneTimeWorkRequestBuilder<ComServiceWorker>().setInputData(
                    Data.Builder().putStringArray(
                        "subjects",
                        subjects.map { it.name }.toTypedArray()
                    ).putString("reason", reason).build()
                )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(
                            if (Settings().isShouldCheckNetworkForSync()) NetworkType.CONNECTED
                            else NetworkType.NOT_REQUIRED
                        ).build()
                    )
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

            // APPEND queues this request behind pending "comservice" work, so syncs run one after
            // another. A failed or cancelled predecessor chain is replaced by this request.
            workManager
                .beginUniqueWork("comservice", ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest)
                .enqueue()
        }
    }
}
