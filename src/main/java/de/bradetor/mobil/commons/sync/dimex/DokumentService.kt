/*
 * Queues document transfers with WorkManager, using one unique chain for downloads and one for
 * uploads. Each request carries its identifiers as input data, is tagged with the storageUuid and
 * needs a connected network. It retries with linear backoff and asks for expedited running, with a
 * normal fallback. Before queueing, the chain is checked for pending or running work with the same
 * tag, and a storage that already has such work gets no new request.
 */
package de.bradetor.mobil.commons.sync.dimex

import android.text.format.DateUtils
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import de.bradetor.mobil.commons.database.model.DMSEntry
import javax.inject.Inject
import java.util.concurrent.TimeUnit

/**
 * Dieser Service setzt Download- und Upload-Anfragen fuer Dokumente ueber den WorkManager ab.
 *
 * Dabei wird jeweils ein WorkRequest erstellt, der mit der storageUuid getaggt ist.
 */
class DokumentService @Inject constructor() {

    /**
     * Pulls dmsUUID and storageUuid from the entry; the result is true whether or not a request
     * was queued.
     */
    fun downloadDokument(dmsEntry: DMSEntry) = downloadDokument(dmsEntry.dmsUUID, dmsEntry.storageUuid)

    private fun downloadDokument(dmsUuid: String, storageUuid: String): Boolean {
        val workManager = WorkManager.getInstance()

        // A new request is built only when no live download in the chain carries this storageUuid
        // tag.
        if (downloadWorkerIsNotRunning(storageUuid, workManager)) {
            // 10 * SECOND_IN_MILLIS is 10000 ms; LINEAR backoff grows the retry delay by that
            // amount per attempt.
            val downloadWorker = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(Data.Builder()
                            .putString("dmsUuid", dmsUuid)
                            .putString("storageUuid", storageUuid)
                            .build())
                    .addTag(storageUuid)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
            // APPEND chains all downloads behind one unique work name, so they run one after
            // another. If a predecessor failed or was cancelled, the chain is replaced by a new one
            // starting with this request.
            workManager.beginUniqueWork(downloadWorkerName, ExistingWorkPolicy.APPEND_OR_REPLACE, downloadWorker).enqueue()
        }
        // Returns true in both branches, so callers cannot tell a skipped duplicate from a queued
        // request.
        return true
    }

    fun uploadDokument(dmsEntry: DMSEntry): Boolean {
        val uuid = dmsEntry.uuid
        val storageUuid = dmsEntry.storageUuid
        val filetransferUuid = dmsEntry.filetransferUuid
        // The path is null when no photo file comes back, and that null is put into the input data
        // unchanged.
        val photoFile = dmsEntry.safelyGetPhotoFile(true)
        return uploadDokument(uuid, storageUuid, filetransferUuid, photoFile?.absolutePath)
    }

    fun uploadDokument(uuid: String, storageUuid: String, fileTransferUuid: String, filePath: String?): Boolean {
        val workManager = WorkManager.getInstance()

        // Applies the same duplicate check as downloads, but against the upload chain, so a
        // pending download for this storage does not block an upload.
        if (uploadWorkerIsNotRunning(storageUuid, workManager)) {
            val downloadWorker = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                    Data.Builder()
                        .putString("uuid", uuid)
                        .putString("storageUuid", storageUuid)
                        .putString("filetransferUuid", fileTransferUuid)
                        .putString("filePath", filePath)
                        .build()
                )
                .addTag(storageUuid)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // Uploads use their own unique name, so they queue only behind other uploads.
            workManager.beginUniqueWork(uploadWorkerName, ExistingWorkPolicy.APPEND_OR_REPLACE, downloadWorker)
                .enqueue()
        }
        return true
    }

    /**
     * get() waits on the returned future, so the calling thread blocks until WorkManager answers.
     */
    private fun downloadWorkerIsNotRunning(tag: String, workManager: WorkManager)
            = getFilteredList(tag, workManager.getWorkInfosForUniqueWork(downloadWorkerName).get()).isEmpty()

    private fun uploadWorkerIsNotRunning(tag: String, workManager: WorkManager)
            = getFilteredList(tag, workManager.getWorkInfosForUniqueWork(uploadWorkerName).get()).isEmpty()

    /**
     * Counts only BLOCKED, ENQUEUED or RUNNING work with the tag. Work for the same storage that
     * SUCCEEDED, FAILED or was CANCELLED allows a new request.
     */
    private fun getFilteredList(tag: String, statusList: List<WorkInfo>)
            = statusList.filter { (it.state == WorkInfo.State.BLOCKED || it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING) && it.tags.contains(tag) }

    companion object {
        /**
         * Unique work names; both the duplicate checks and the APPEND_OR_REPLACE chaining rely on
         * these staying the same.
         */
        val downloadWorkerName = "dokument_dl"
        val uploadWorkerName = "dokument_ul"
    }
}
