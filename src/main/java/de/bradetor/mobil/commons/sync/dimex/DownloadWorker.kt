/*
 * Downloads one DMS document from the server in numbered chunks as a resumable foreground worker.
 * doWork injects its dependencies and loads or creates a DMSDownloadState through dimexComponent.
 * For each chunk it requests the data, checks the chunk's MD5 against the response header, appends
 * it to a temp file and saves the advanced state, so a retried run continues at the saved chunk.
 * Once every chunk is in, the whole file's checksum is compared, the file is moved to its final
 * place and the document is marked successful. I/O errors ask WorkManager to retry with the state
 * kept; any other error fails the document, removes temp data and clears the state.
 */
package de.bradetor.mobil.commons.sync.dimex

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters
import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.workers.ForegroundWorker
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import okhttp3.OkHttpClient
import okhttp3.Request
import toothpick.Toothpick

class DownloadWorker(context: Context,
                     private val workerParams: WorkerParameters)
    : ForegroundWorker(context, workerParams) {

    override val channelId = DOWNLOAD_WORKER_CHANNEL
    override val notificationId = 2136

    @Inject lateinit var fotoRepository: DocumentRepository<DMSEntry, String>
    @Inject lateinit var dimexComponent: DimexComponent
    @Inject lateinit var client: OkHttpClient
    @Inject lateinit var dmsEntryDao: DMSEntryDao
    @Inject lateinit var dmsHelper: DMSHelper

    /**
     * Percent of the last applied progress update; starting at -1 keeps the first update from
     * being skipped.
     */
    private var lastProgress = -1

    override fun getNotificationTitleRes(): Int = R.string.commons_dimex_download

    override fun getNotificationMessageRes(): Int = R.string.commons_dimex_download_init

    override fun createChannel(): NotificationChannel {
        return NotificationChannel(
                channelId,
                applicationContext.getString(R.string.commons_dimex_download_channel_name),
                NotificationManager.IMPORTANCE_LOW).apply {
            description = applicationContext.getString(R.string.commons_dimex_download_channel_descp)
        }
    }

    override suspend fun doWork(): Result {
        // Must run before anything else, since every lateinit field is used afterwards.
        Toothpick.inject(this, Trampolin.getAppScope())

        setForegroundNotification {
            setContentTitle(applicationContext.getString(R.string.commons_dimex_download))
            setOngoing(true)

            buildTextNotification(this, applicationContext, R.string.commons_dimex_download_init)
        }

        val url = dimexComponent.getDimexUrl()
        // Computed before the document lookup, so a missing state can be recorded on the document
        // below.
        val state = ensureDownloadState()

        // Without a document for the storageUuid there is nothing to track, so the work ends as
        // success and is not rerun.
        val document = fotoRepository.getDocumentForIdBlocking(inputData.getString("storageUuid")) ?: return Result.success()

        // Null only when the input has no dmsUuid; the document is failed and success is returned,
        // so WorkManager does not rerun it.
        if (state == null) {
            document.syncData.forceFail("Download initialisierung Fehlgeschlagen")
            dmsEntryDao.updateDocumentBlocking(document)
            return Result.success()
        }

        if (document.syncData.state != SyncState.SYNCING) {
            document.syncData.sync()
            dmsEntryDao.updateDocumentBlocking(document)
        }

        val tempDir = dmsHelper.getDokumentTempDir(document)
        var tempFile: File? = null

        var chunkStream: DigestInputStream? = null
        var chunkFileStream: FileOutputStream? = null
        var tmpFileStream: FileOutputStream? = null

        try {
            var checksum: String? = null

            val maxRetries = 15
            // runAttemptCount grows with each Result.retry returned by the catch below; past 15
            // the download is given up through the catch.
            if(workerParams.runAttemptCount > maxRetries) {
                throw RetryLimitReachedException(maxRetries,"WorkManager tried ${maxRetries}x. State: Chunkinfo ${state.chunk}|${state.totalChunks}")
            }

            val builder = "$url?dmsUUID=${state.dmsUuid}&monteurID=${dimexComponent.getMonteurId()}"

            if (!tempDir.exists() && !tempDir.mkdirs()) {
                throw CreateDirException(tempDir.absolutePath)
            }

            tempFile = dmsHelper.getDokumentTempFile(document)

            // Appends when resuming from a saved chunk, so chunks already written stay; at chunk 0
            // any leftover temp file is truncated.
            tmpFileStream = FileOutputStream(tempFile, state.chunk != 0)

            // failed attempts for the current chunk, reset after every successful chunk
            var count = 0
            // Each pass either appends one verified chunk and advances, or counts a failed try;
            // the fourth failure of the same chunk throws, after sleeps of 2, 4 and 6 seconds.
            while (state.chunk < state.totalChunks) {
                setProgressNotification(state)

                val chunkBuilder = "$builder&chunk=${state.chunk}"
                val request = Request.Builder()
                        .url(chunkBuilder)
                        .get()
                        .build()

                val response = client.newCall(request).execute()

                val header = DownloadResponseHeader(response.headers)
                val body = response.body

                val chunkName = getChunkName(state.chunk, state.totalChunks)
                val chunkFile = File(tempDir, chunkName)

                if (response.isSuccessful && body != null) {
                    // The first response sets the chunk count: a fresh state starts with
                    // totalChunks 1, so a header of 5 extends the loop to five chunks.
                    if (state.totalChunks == 1 && header.totalchunks > 1) {
                        state.totalChunks = header.totalchunks
                    }

                    // The whole-file checksum from the last successful response is what the
                    // finished temp file must match below.
                    checksum = header.checksum

                    // A response for a different chunk than requested falls through to the failure
                    // path and is retried.
                    if (header.chunk == state.chunk) {
                        val digest = MessageDigest.getInstance("MD5")

                        val responseStream = body.byteStream()
                        chunkStream = DigestInputStream(responseStream, digest)
                        chunkFileStream = FileOutputStream(chunkFile)

                        // chunkSize keeps the byte count of the latest chunk and drives the size
                        // estimate in getProgressString.
                        state.chunkSize = chunkStream.copyTo(chunkFileStream, 4096)

                        // Both streams are closed before the digest is read and the chunk is
                        // copied on, so the chunk file is complete on disk.
                        chunkStream.close()
                        chunkFileStream.close()

                        val chunkChecksum = getChecksum(chunkStream.messageDigest.digest())

                        if (chunkChecksum == header.chunkchecksum) {
                            val fi = FileInputStream(chunkFile)

                            try {
                                fi.copyTo(tmpFileStream, 4096)
                            } finally {
                                fi.close()
                            }
                            chunkFile.delete()

                            // The state advances and is saved only after the chunk is in the temp
                            // file, so a retried run resumes at the next chunk.
                            state.chunk++

                            save(state)

                            count = 0
                            continue
                        }
                    }
                }

                // Reached on an HTTP error, a missing body, a wrong chunk index or a checksum
                // mismatch; the partial chunk is discarded.
                chunkFile.delete()
                body?.close()

                // count is 3 after three failed tries, so the fourth failure throws with this
                // response's code and message.
                if (count == 3) {
                    throw RetryLimitReachedException(response.code, response.message)
                }

                count++
                val sleep = 2 * count

                TimeUnit.SECONDS.sleep(sleep.toLong())
            }

            tmpFileStream.close()

            val resultChecksum = getChecksumForFile(tempFile)

            if (resultChecksum != checksum) {
                throw ResultChecksumInvalidException(resultChecksum, checksum ?: "")
            }

            val finalFile: File?
            if(!dimexComponent.useDmsPhotoFileOnSuccess(document)) {
                val targetDir = dmsHelper.getDokumentDir(document)
                if (!targetDir.exists() && !targetDir.mkdirs()) {
                    throw CreateDirException(targetDir.absolutePath)
                }

                document.baseDir = dmsHelper.rootPath
                document.typeDir = "dokumente"
                document.entityDir = document.storageUuid

                document.fileName = dmsHelper.getFileNameWithExtension(state.dmsUuid, document.serverFilename)

                finalFile = dmsHelper.getDokumentFile(document)
            }else{
                // Otherwise the document's existing photo path is reused; a null file or parent
                // fails with all path fields in the message.
                finalFile = document.safelyGetPhotoFile(true)
                val finalDir = finalFile?.parentFile
                    ?: throw CreateDirException("useDmsPhotoFileOnSuccess == true," +
                            "baseDir: ${document.baseDir}, typeDir: ${document.typeDir}, entityDir: ${document.entityDir}, fileName: ${document.fileName}")
                if (!finalDir.exists() && !finalDir.mkdirs()) {
                    throw CreateDirException(finalDir.absolutePath)
                }
            }

            tempFile.renameTo(finalFile)
            // File.delete removes a directory only when it is empty.
            tempDir.delete()

            document.updateAvailable = false
            document.syncData.success()

            fotoRepository.updateDocumentBlocking(document)

            // The stored state is cleared only after the document is saved, so the next download
            // starts from fresh state.
            clearState()
            cancelCurrentNotificationIfPresent()

            return Result.success()
        }catch (e: Exception) {
            // I/O failures keep the saved state and temp file and ask WorkManager to retry, so the
            // next run resumes at the saved chunk.
            if(e is SocketException || e is IOException){
                document.syncData.log(String.format("%s:%s", e::class.java.simpleName, e.localizedMessage))
                document.syncData.enqueue()
                dmsEntryDao.updateDocumentBlocking(document)
                return Result.retry()
            }

            // Any other exception ends the download: the document is failed, temp data and state
            // are removed, an error notification is shown, and success is returned so WorkManager
            // does not rerun it.
            if(e is RetryLimitReachedException){
                document.syncData.forceFail(String.format("%s", e.localizedMessage))
            }else{
                document.syncData.forceFail(String.format("%s:%s", e::class.java.simpleName, e.localizedMessage))
            }
            dmsEntryDao.updateDocumentBlocking(document)

            tempFile?.delete()
            tempDir.delete()

            clearState()

            setSingleNotification {
                setContentTitle(applicationContext.getString(R.string.commons_dimex_download))
                setAutoCancel(true)
                setBigTextRes(this, R.string.commons_dimex_download_error)
            }
            return Result.success()
        }finally {
            // Streams may still be open when an exception left the loop; closing here covers every
            // exit.
            chunkStream?.close()
            chunkFileStream?.close()
            tmpFileStream?.close()
        }
    }

    private fun save(state: DMSDownloadState) {
        dimexComponent.setDmsDownloadState(state)
    }

    private fun clearState() {
        dimexComponent.removeDmsDownloadState()
    }

    /**
     * Reuses the stored state only when its dmsUuid matches the input data; otherwise starts a new
     * state at chunk 0 with one expected chunk and size 0. Returns null when the input has no
     * dmsUuid. A replaced stored state is not removed here; the first save overwrites it.
     */
    private fun ensureDownloadState(): DMSDownloadState? {
        val state = dimexComponent.getDmsDownloadState()
        val dmsUuid = inputData.getString("dmsUuid") ?: ""
        val storageUuid = inputData.getString("storageUuid") ?: ""

        if (state != null) {
            if (state.dmsUuid != dmsUuid) {
                return if (dmsUuid.isEmpty()) null else DMSDownloadState(dmsUuid, storageUuid, 0, 1, 0L)
            }
            return state
        }

        return if (dmsUuid.isEmpty()) null else DMSDownloadState(dmsUuid, storageUuid, 0, 1, 0L)
    }

    // zero-padded chunk file name so chunk files sort in order
    private fun getChunkName(chunk: Int, totalChunks: Int): String {
        // Pads to one digit more than totalChunks has: with totalChunks 120, chunk 5 becomes
        // "0005._tmp" and chunk 119 becomes "0119._tmp".
        val diff = totalChunks.toString().length - chunk.toString().length + 1
        var placeHolder = ""

        for (i in 0 until diff) {
            placeHolder += "0"
        }

        return "$placeHolder$chunk._tmp"
    }

    private fun buildTextNotification(builder: NotificationCompat.Builder, ctx: Context, @StringRes textRes: Int) {
        builder.setContentText(ctx.getString(textRes))
    }

    private fun setProgressNotification(state: DMSDownloadState) {
        setForegroundNotification {
            // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // used there.
            setContentIntent(PendingIntent.getActivity(applicationContext, 0, Intent(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }))

            // Chunk 3 of 8 gives 300 / 8 = 37.5, rounded to 38.
            val percent = ((state.chunk.times(100)).toFloat() / state.totalChunks).roundToInt()

            // An unchanged percent leaves the builder block early, so title, text and progress are
            // not set again.
            if(lastProgress == percent){
                return@setForegroundNotification
            }

            lastProgress = percent

            setTitleRes(this, R.string.commons_dimex_download_percent, percent)

            setContentText(getProgressString(state))

            setProgress(100, percent, false)
            setPriority(NotificationCompat.PRIORITY_MAX)
        }
    }

    private fun getProgressString(state: DMSDownloadState): String {
        // Sizes are estimated as a chunk count times the last chunk's byte count. With chunkSize
        // 500000, chunk 3 gives 1500000 bytes, above 1000000, so integer division shows 1 MB, and
        // 8 chunks give 4 MB. Before any chunk of a fresh state, chunkSize is 0 and both show 0
        // KB.
        val downloadedSize = state.chunk.times(state.chunkSize)
        val totalSize = state.totalChunks.times(state.chunkSize)

        val downloaded = downloadedSize / if (downloadedSize > 1000.times(1000)) 1000.times(1000) else 1000
        val downloadedPostFix = if (downloadedSize > 1000.times(1000)) "MB" else "KB"
        val total = totalSize / if (totalSize > 1000.times(1000)) 1000.times(1000) else 1000
        val totalPostFix = if (totalSize > 1000.times(1000)) "MB" else "KB"

        return applicationContext.getString(R.string.commons_download_byteunit, downloaded, downloadedPostFix, total, totalPostFix)
    }

    companion object {
        const val DOWNLOAD_WORKER_CHANNEL = "DOWNLOAD_WORKER_CHANNEL"
    }
}
