/*
 * Uploads a locally stored file for one DMS entry in chunks of at most 256 KiB, as a foreground
 * WorkManager job that can resume. doWork injects its dependencies, loads the entry and gets a
 * DMSUploadState. That state is either reused from dimexComponent or built from the file, together
 * with a checksum of the whole file. Each loop turn sends one chunk with its own MD5. After an
 * accepted chunk the state moves forward and is stored again, so a rerun continues from the next
 * chunk. Network IO errors ask WorkManager to retry; other failures mark the entry as failed,
 * clear the state and return success so the job is not scheduled again.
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
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.commons.workers.ForegroundWorker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import toothpick.Toothpick

class UploadWorker(context: Context, private val workerParams: WorkerParameters) : ForegroundWorker(context, workerParams) {

	/**
	 * Sends the chunk requests; this field and the three below are lateinit and are filled only by
	 * the Toothpick.inject call at the start of doWork, so no code may use them before that call.
	 */
	@Inject
	lateinit var client: OkHttpClient
	/**
	 * Supplies the upload URL and monteurId, holds the stored DMSUploadState between runs, and is
	 * told about sync success or failure.
	 */
	@Inject
	lateinit var dimexComponent: DimexComponent
	@Inject
	lateinit var fotoRepository: DocumentRepository<DMSEntry, String>
	@Inject
	lateinit var pdsCrashManager: PDSCrashManager

	/**
	 * Starts at -1, which no computed percentage (0 to 100) can equal, so the first progress
	 * notification always sets its title, text and bar.
	 */
	private var lastProgress = -1

	override val channelId: String
		get() = UPLOAD_WORKER_CHANNEL

	override val notificationId: Int
		get() = 2137

	@StringRes
	override fun getNotificationTitleRes(): Int = R.string.commons_dimex_upload

	@StringRes
	override fun getNotificationMessageRes(): Int = R.string.commons_dimex_upload_init

	/**
	 * Uses low importance, so the ongoing upload notification does not make a sound.
	 */
	override fun createChannel(): NotificationChannel {
		val channel = NotificationChannel(channelId, applicationContext.getString(R.string.commons_dimex_upload_channel_name), NotificationManager.IMPORTANCE_LOW)
		channel.description = applicationContext.getString(R.string.commons_dimex_upload_channel_descp)
		return channel
	}

	override suspend fun doWork(): Result {
		Toothpick.inject(this, Trampolin.getAppScope())

		setForegroundNotification {
			setContentTitle(applicationContext.getString(R.string.commons_dimex_upload))
			setOngoing(true)
			buildTextNotification(this, applicationContext, R.string.commons_dimex_upload_init)
		}

		var fileInputStream: FileInputStream? = null
		var digestInputStream: DigestInputStream? = null
		var dmsEntry: DMSEntry? = null
		var dmsUploadState: DMSUploadState? = null

		try {
			val uploadUrl = dimexComponent.dimexUrl
			// The entry is looked up by the storageUuid input key, the same key ensureUploadState
			// stores as the document UUID.
			dmsEntry = fotoRepository.getDocumentForIdBlocking(inputData.getString("storageUuid"))
			// Can throw FileNotFoundException when the file is missing; the catch block then
			// handles it with dmsEntry already loaded.
			dmsUploadState = ensureUploadState()

			// Without an entry there is nothing to mark as failed, so the error is only reported
			// and success is returned to stop reruns.
			if (dmsEntry == null) {
				val uploadException = UploadException("Upload fehlgeschlagen. DMS-Eintrag nicht in Datenbank gefunden:")
				if (dmsUploadState != null) uploadException.appendState(dmsUploadState)
				uploadException.saveManaged(pdsCrashManager)
				return Result.success()
			}
			// A null state means the filetransferUuid input was empty or the file was empty, so
			// retrying cannot help.
			if (dmsUploadState == null) {
				dmsEntry.syncData.forceFail("Upload Initialisierung fehlgeschlagen")
				val uploadException = UploadException("Upload Initialisierung fehlgeschlagen")
				uploadException.appendDMSEntry(dmsEntry)
				fotoRepository.updateDocumentBlocking(dmsEntry)
				uploadException.saveManaged(pdsCrashManager)
				return Result.success()
			}

			// Resumed attempts find the entry already in SYNCING, so the extra database write is
			// skipped.
			if (dmsEntry.syncData.state != SyncState.SYNCING) {
				dmsEntry.syncData.sync()
				fotoRepository.updateDocumentBlocking(dmsEntry)
			}

			if (workerParams.runAttemptCount > 15) throw RetryLimitReachedException(15, "WorkManager tried 15x, Chunkinfo " + dmsUploadState.chunk + "|" + dmsUploadState.totalChunks)

			val file = File(dmsUploadState.filePath)
			val messageDigest = MessageDigest.getInstance("MD5")

			var codeException = 0
			while (dmsUploadState.chunk < dmsUploadState.totalChunks) {

				// every attempt reopens the file and skips to the current offset
				setProgressNotification(dmsUploadState)
				messageDigest.reset()
				// Because the file is reopened on every turn, each chunk is read from the stored
				// offset alone and needs no stream from a previous turn.
				fileInputStream = FileInputStream(file)

				// Create the chunk
				val chunk = ByteArray(min(chunksize.toInt(), dmsUploadState.availableBytes))
				digestInputStream = DigestInputStream(fileInputStream, messageDigest)
				// The skip goes past the digest, so chunkChecksum covers only bytes read from this
				// offset on, not the bytes before it.
				digestInputStream.skip(dmsUploadState.readBytes.toLong())
				val bufferedInputStream = digestInputStream.buffered(4096)
				// The number of bytes actually read, not chunk.size, is what moves readBytes and
				// availableBytes forward later.
				val processedChunkSize: Int = bufferedInputStream.read(chunk, 0, chunk.size)
				fileInputStream.close()
				digestInputStream.close()

				val digest: ByteArray = messageDigest.digest()
				val chunkChecksum = getChecksum(digest)

				val headersBuilder = Headers.Builder()
						.add("filetransferUUID", dmsUploadState.filetransferUuid!!)
						.add("dmsUUID", dmsEntry.dmsUUID)
						.add("checksum", dmsUploadState.checksum!!) //contains checksum of the entire file
						.add("chunkChecksum", chunkChecksum)
						.add("chunk", dmsUploadState.chunk.toString())
						.add("totalChunks", dmsUploadState.totalChunks.toString())
						.add("monteurID", dimexComponent.monteurId)
				val requestBody: RequestBody = chunk.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, chunk.size)
				val requestBuilder: Request.Builder = Request.Builder()
						.url(uploadUrl)
						.headers(headersBuilder.build())
				// New entries are created with POST; entries already known to the server get PUT.
				if (dmsEntry.isNew) requestBuilder.post(requestBody) else requestBuilder.put(requestBody)

				val okHttpResponse = client.newCall(requestBuilder.build()).execute()
				// Only the status code and message are used afterwards, so the body is released at
				// once.
				okHttpResponse.close()

				if (okHttpResponse.isSuccessful) {
					//chunk accepted, advance and save state
					dmsUploadState.readBytes += processedChunkSize
					dmsUploadState.chunk += 1
					dmsUploadState.availableBytes -= processedChunkSize

					// Storing after every accepted chunk lets a rerun go on from the next chunk
					// instead of chunk 0.
					save(dmsUploadState)

					// The failure counter counts failures in a row, so one success resets it to
					// zero.
					codeException = 0
					continue
				} else {
					//retry upload
					if (codeException == 3) throw RetryLimitReachedException(okHttpResponse.code, okHttpResponse.message)
					codeException++

					when (okHttpResponse.code) {
						//Conflict
						409 -> {
							throw UnknownFiletransferUUIDException()
						}
						423 -> {
							TimeUnit.SECONDS.sleep(10L * codeException)
						}
						else -> {
							TimeUnit.SECONDS.sleep(2L * codeException)
						}
					}
				}
			}

			// Once the entry has been uploaded, later uploads of it use PUT.
			if (dmsEntry.isNew) dmsEntry.isNew = false
			dmsEntry.recentlyUploadedByClient = true
			dmsEntry.syncData.success()
			fotoRepository.updateDocumentBlocking(dmsEntry)

			// The finished transfer's state is removed so the next upload builds a new one.
			clearState()

			dimexComponent.notifySyncSuccess(dmsEntry)

			cancelCurrentNotificationIfPresent()
			return Result.success()

		} catch (e: Exception) {
			// The entry can be null here if loading it threw, so the same report-only handling as
			// above applies.
			if (dmsEntry == null) {
				val uploadException = UploadException("Upload fehlgeschlagen. DMS-Eintrag nicht in Datenbank gefunden:")
				if (dmsUploadState != null) uploadException.appendState(dmsUploadState)
				uploadException.saveManaged(pdsCrashManager)
				return Result.success()
			} else if (e is UnknownFiletransferUUIDException && dmsEntry.dokumentenEintragTypUuid != null && dimexComponent.canResendDMSEntry()) {
				val call = dimexComponent.resendDMSEntry(dmsEntry)
				val response = call?.executeApiCall() ?: ApiError<Boolean>(99, "Can not resend DMS-Entry because no call exists", null)

				when (response) {
					is ApiSuccess -> return Result.retry()
					is ApiError -> e.additionalMessage = response.errorBody
				}
			} else if (e is SocketException || (e is IOException && e !is FileNotFoundException)) {
				dmsEntry.syncData.log(String.format("%s:%s", e.javaClass.simpleName, e.localizedMessage))
				dmsEntry.syncData.enqueue()
				fotoRepository.updateDocumentBlocking(dmsEntry)
				return Result.retry()
			}

			// Clearing the state makes any later attempt start over with a new checksum and chunk
			// count.
			clearState()

			// A RetryLimitReachedException already has a meaningful message; other exceptions get
			// their class name in front of the message.
			if (e is RetryLimitReachedException) dmsEntry.syncData.forceFail(String.format("%s", e.localizedMessage)) else dmsEntry.syncData.forceFail(String.format("%s:%s", e.javaClass.simpleName, e.localizedMessage))
			if (dmsEntry.syncData.state == SyncState.FAILED)
				dimexComponent.notifySyncFailure(dmsEntry)

			fotoRepository.updateDocumentBlocking(dmsEntry)
			val uploadException = UploadException("Upload Fehler:", e)
			uploadException.appendDMSEntry(dmsEntry)
			if (dmsUploadState != null) uploadException.appendState(dmsUploadState)
			uploadException.saveManaged(pdsCrashManager)

			setSingleNotification {
				setContentTitle(applicationContext.getString(R.string.commons_dimex_upload))
				setAutoCancel(true)
				setBigTextRes(R.string.commons_dimex_upload_error)
			}
			// Success is returned on purpose: the failure is recorded on the entry, and
			// WorkManager does not run the job again.
			return Result.success()
		} finally {
			// Closes the streams if an exception was thrown between opening and closing them
			// inside the loop.
			fileInputStream?.close()
			digestInputStream?.close()
		}
	}

	private fun save(dmsUploadState: DMSUploadState) {
		dimexComponent.dmsUploadState = dmsUploadState
	}

	private fun clearState() {
		dimexComponent.removeDmsUploadState()
	}

	/**
	 * Reuses the stored state only when its filetransferUuid matches the input. Otherwise it
	 * throws if the file is missing, and returns null for an empty filetransferUuid or an empty
	 * file.
	 */
	private fun ensureUploadState(): DMSUploadState? {
		val state = dimexComponent.dmsUploadState
		val monteurId = inputData.getString("uuid") ?: ""
		val dokumentenUUID = inputData.getString("storageUuid") ?: ""
		val filetransferUuid = inputData.getString("filetransferUuid")?: ""

		//reuse the stored state if it belongs to this filetransfer
		if (state?.filetransferUuid == filetransferUuid) return state

		//otherwise generate new state
		val filePath = inputData.getString("filePath") ?: ""
		val file = File(filePath)
		if(!file.exists()) throw FileNotFoundException()
		if (filetransferUuid.isEmpty()) return null
		// The Long is divided by the Double chunksize, so the division is in floating point:
		// 600000 / 262144 ≈ 2.29, which rounds up to 3 chunks.
		val totalChunks = ceil((file.length() / chunksize).toDouble()).toInt()
		val checksum = getChecksumForFile(file)
		val fileSize = file.length().toInt()
		return if (totalChunks == 0 || fileSize == 0) {
			null
		} else DMSUploadState(monteurId, dokumentenUUID, filetransferUuid, filePath, 0, totalChunks, checksum, 0, fileSize)
	}

	private fun buildTextNotification(builder: NotificationCompat.Builder, ctx: Context, @StringRes textRes: Int) {
		builder.setContentText(ctx.getString(textRes))
	}

	private fun setProgressNotification(dmsUploadState: DMSUploadState) {
		setForegroundNotification {
			// From Android 12 (S) on, a PendingIntent must state whether it is mutable, so
			// FLAG_IMMUTABLE is used there.
			setContentIntent(PendingIntent.getActivity(applicationContext, 0, Intent(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))

			// Progress counts chunks: chunk 1 of 3 gives 33.33, rounded to 33.
			val percent = (100 * dmsUploadState.chunk / dmsUploadState.totalChunks.toFloat()).roundToInt()
			// When the percentage has not changed, the title, text and progress bar are not set
			// again.
			if(lastProgress == percent) return@setForegroundNotification
			lastProgress = percent

			setTitleRes(R.string.commons_dimex_upload_percent, percent)
			setContentText(getProgressString(dmsUploadState))
			setProgress(100, percent, false)
			priority = NotificationCompat.PRIORITY_MAX
		}
	}

	private fun getProgressString(dmsUploadState: DMSUploadState): String {
		// Byte counts are derived from whole chunks, so the total is rounded up: 3 chunks show as
		// 786 KB even for a 600000-byte file.
		val processedBytes = dmsUploadState.chunk * chunksize.toLong()
		val totalBytes = dmsUploadState.totalChunks * chunksize.toLong()

		val processedByteCode = if (processedBytes > 1000000) "MB" else "KB"
		// Decimal units with integer division: 262144 bytes show as 262 KB, and sizes above
		// 1,000,000 switch to MB.
		val processedByteDivisor = if (processedBytes > 1000000) 1000000 else 1000

		val totalByteCode = if (totalBytes > 1000000) "MB" else "KB"
		val totalByteDivisor = if (totalBytes > 1000000) 1000000 else 1000
		val progressString = applicationContext.getString(R.string.commons_download_byteunit,
				processedBytes / processedByteDivisor,
				processedByteCode,
				totalBytes / totalByteDivisor,
				totalByteCode)

		return progressString
	}

	companion object {
		/**
		 * Declared as a Double so the chunk count division in ensureUploadState is done in
		 * floating point.
		 */
		const val chunksize: Double = 262144.0 //256KB
		const val UPLOAD_WORKER_CHANNEL: String = "UPLOAD_WORKER_CHANNEL"
	}
}
