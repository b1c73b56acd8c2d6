/*
 * Keeps a local catalog database in step with a server. It compares the server's catalog info with
 * the saved info and downloads the catalog block by block, appending to a `.part` file. Progress
 * is saved after each block, so a later run resumes where the last one stopped. It then unzips the
 * first zip entry into a `.db` file and lets the subclass install it, posting foreground progress
 * and one-off result notifications along the way. Subclasses supply persistence, the server
 * queries, the directory, the notification intents and the install step, and the companion
 * schedules the worker as unique WorkManager work.
 */
package de.bradetor.mobil.commons.sync.catalog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.utils.FileUtil
import de.bradetor.mobil.commons.workers.ForegroundWorker
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt

abstract class BaseCatalogDownloadService(context: Context, workerParams: WorkerParameters) :
  ForegroundWorker(context, workerParams) {
  override val notificationId: Int = 2135
  override val channelId: String = CATALOG_DOWNLOAD_CHANNEL
  /**
   * Loaded lazily inside the progress notification builder and read only by getProgressString; it
   * stays null until the first progress update gets past the duplicate-percent check.
   */
  private var catalogInfo: CatalogInfo? = null
  /**
   * Starts at -1 so that the first progress update, even at 0%, always differs and gets drawn.
   */
  private var lastProgress = -1

  override fun createChannel(): NotificationChannel {
    val channel = NotificationChannel(
      channelId,
      applicationContext.getString(R.string.commons_catalog_download_channel_name),
      NotificationManager.IMPORTANCE_LOW
    )
    channel.description =
      applicationContext.getString(R.string.commons_catalog_download_channel_descp)
    return channel
  }

  override suspend fun doWork(): Result {
    // Any exception that escapes download() ends the work permanently with an ERROR_DOWNLOAD
    // notification, without a retry. This includes exceptions from the pre-check or the unzip
    // step.
    return try {
      download()
    } catch (e: Exception) {
      updateNotification(CatalogBroadcastType.ERROR_DOWNLOAD)
      Result.failure()
    }
  }

  private fun download(): Result {
    var result: Result = Result.success()
    if (isDownloadRequiredAndPossible()) {
      // Reloaded here because isDownloadRequiredAndPossible may just have saved the server's newer
      // info over the old entry.
      val catalogInfo = loadCatalogInfoFromSharedPrefs()

      result = downloadCatalog(catalogInfo)

      // Retry and failure results pass straight through without unzipping. After unzipping, the
      // result is success whatever the unzip outcome, since that outcome is only reported through
      // a notification.
      if (result is Result.Success) {
        unzipCatalog(catalogInfo)
        result = Result.success()
      }
    }

    return result
  }

  private fun downloadCatalog(catalogInfo: CatalogInfo): Result {
    updateNotification(CatalogBroadcastType.PROGRESS, 0, catalogInfo.blockCount)
    // Resumes from the saved currentBlock. If the worker is stopped, the loop ends and returns
    // success; unzipCatalog then sees isStopped and posts BROKEN_DB_FILE.
    while (!this.isStopped && catalogInfo.currentBlock < catalogInfo.blockCount) {
      try {
        val catalogPart = queryCatalogBlock(catalogInfo) ?: throw InvalidCatalogException()
        val catalogFile = getCatalogFile(catalogInfo.serverId, true)
        // Opened in append mode, so the blocks concatenate in download order into the single part
        // file.
        BufferedOutputStream(FileOutputStream(catalogFile, true)).use { bos ->
          bos.write(catalogPart)
        }
        // The counter advances and is persisted only after the block is written, so a resumed run
        // requests the next unwritten block.
        catalogInfo.currentBlock += 1
        saveCatalogInfoToSharedPrefs(catalogInfo)
        updateNotification(
          CatalogBroadcastType.PROGRESS, catalogInfo.currentBlock, catalogInfo.blockCount
        )
      } catch (e: InvalidCatalogException) {
        updateNotification(CatalogBroadcastType.ERROR_DOWNLOAD)
        // Retry lets WorkManager rerun the worker with the linear 10-second backoff set in
        // registerJob; the saved currentBlock makes the rerun resume.
        return Result.retry()
      } catch (e: Exception) {
        e.printStackTrace()
        updateNotification(CatalogBroadcastType.ABORTED)
        return Result.failure()
      }
    }

    return Result.success()
  }

  private fun unzipCatalog(catalogInfo: CatalogInfo) {
    if (!this.isStopped) {
      val catalogSuccessfullyDecompressed: Boolean
      val catalogPartFile = getCatalogFile(catalogInfo.serverId, true)
      catalogSuccessfullyDecompressed = decompressFile(catalogInfo.serverId)
      if (catalogSuccessfullyDecompressed) {
        // The part file is deleted only after decompression succeeded, and before the install
        // result is known.
        catalogPartFile.delete()

        val installSuccessful = installNewCatalog()
        if (installSuccessful) {
          updateNotification(CatalogBroadcastType.FINISHED)
        } else {
          updateNotification(CatalogBroadcastType.BROKEN_DB_FILE)
        }
      } else {
        updateNotification(CatalogBroadcastType.BROKEN_DB_FILE)
      }
    } else {
      updateNotification(CatalogBroadcastType.BROKEN_DB_FILE)
    }
  }

  private fun isDownloadRequiredAndPossible(): Boolean {
    val queriedCatalogInfo = queryCatalogInfo()
    val savedCatalogInfo = loadCatalogInfoFromSharedPrefs()
    val newCatalogExists = queriedCatalogInfo != null
    // The saved catalog counts as outdated only when the server returned info whose serverId
    // differs from the saved one.
    val isKnownCatalogOutdated = newCatalogExists && queriedCatalogInfo!!.serverId != savedCatalogInfo.serverId


    // No download is needed only when the saved catalog is complete and not outdated. If it is
    // complete and the server has the same id, the result is false. If it is complete and the
    // server has a new id, the result is true. If the server returns null and the saved catalog is
    // incomplete, the result is true.
    val needToDownloadCatalog = !(savedCatalogInfo.isComplete && !isKnownCatalogOutdated)
    val catalogInfo: CatalogInfo = if (isKnownCatalogOutdated && queriedCatalogInfo != null) {
      // Drops the previous catalog's partial file and persists the server info, so block counting
      // starts from that info's currentBlock.
      getCatalogFile(savedCatalogInfo.serverId, true).delete()
      saveCatalogInfoToSharedPrefs(queriedCatalogInfo)
      queriedCatalogInfo
    } else {
      savedCatalogInfo
    }

    if (needToDownloadCatalog) {
      // The space check runs against the part file of whichever info was chosen above and that
      // info's unpackedSize.
      val isEnoughSpaceAvailable = isEnoughSpaceAvailable(
        getCatalogFile(catalogInfo.serverId, true), catalogInfo.unpackedSize
      )

      if (!isEnoughSpaceAvailable) {
        updateNotification(CatalogBroadcastType.INSUFFICIENT_MEMORY)
        return false
      }

      val isSDAvailable: Boolean = isSDAvailable()
      if (!isSDAvailable) {
        updateNotification(CatalogBroadcastType.NO_SD_CARD)
        return false
      }
    }

    return needToDownloadCatalog
  }

  protected fun getCatalogFile(serverId: String, isPart: Boolean): File {
    // Semicolons are removed only for the file name, so ids that differ only by semicolons map to
    // the same files.
    val serverIdWithoutSemicolons = serverId.replace(";".toRegex(), "")
    return getCatalogFile(getCatalogDir(), serverIdWithoutSemicolons, isPart)
  }

  private fun decompressFile(serverId: String): Boolean {
    var success = false
    try {
      val fis = FileInputStream(getCatalogFile(serverId, true))
      val zin = ZipInputStream(fis)
      // Only the first zip entry is copied into the `.db` file. An archive with no entries still
      // reports success and writes nothing.
      zin.use {
        val ze = zin.nextEntry
        if (ze != null) {
          val fout = FileOutputStream(getCatalogFile(serverId, false))
          fout.use { FileUtil.copy(zin, fout, false, true) }
        }
      }
      success = true
    } catch (_: Exception) {
    }
    return success
  }


  @Suppress("DEPRECATION")
  private fun getAvailableSpaceInBytes(): Long {
    // Free space is measured on the primary external storage volume, not on the directory returned
    // by getCatalogDir.
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    return stat.availableBlocksLong * stat.blockSizeLong
  }

  /**
   * A function to determine if there's enough SD card space to store the DB. Side of caution is used
   * here because the free space could be used up if other operations occur while downloading is going on.
   * Twice the needed size is required, counting the already downloaded part as available.
   *
   * @return True if there's enough space available on the SD card to store the database.
   */
  private fun isEnoughSpaceAvailable(currentPart: File, sizeNeeded: Long): Boolean {
    // The bytes already in the part file count as free. Example: unpackedSize 100 MB, part 40 MB
    // and 170 MB free gives 210 > 200, so the result is true.
    val availableSpace = getAvailableSpaceInBytes() + currentPart.length()
    return availableSpace > sizeNeeded * 2
  }

  private fun isSDAvailable(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

  private fun updateNotification(
    type: CatalogBroadcastType,
    progress: Int = 0,
    max: Int = 0,
    delay: Long = 50L
  ) {
    // Sleeps the worker thread before every update, which also paces the block loop by 50 ms per
    // block.
    if (delay != 0L) {
      Thread.sleep(delay)
    }
    Log.d("CATALOG", "Updating notification: $type")

    if (type == CatalogBroadcastType.PROGRESS) {
      setForegroundNotification {
        val intent = getIntentForNotification(type)
        this.setContentIntent(
          PendingIntent.getActivity(applicationContext,
                                    0,
                                    intent,
                                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
          )
        )

        // Example: block 3 of 8 gives 300 / 8 = 37.5, which rounds to 38.
        val percent = ((progress * 100).toFloat() / max).roundToInt()
        // An unchanged percentage returns from the builder lambda before the title, text and
        // progress bar are set, which keeps repeated updates within one percent cheap.
        if (lastProgress == percent) {
          return@setForegroundNotification
        }

        if (catalogInfo == null) {
          catalogInfo = loadCatalogInfoFromSharedPrefs()
        }

        lastProgress = percent

        setTitleRes(this, R.string.commons_katalog_download_percent, percent)
        this.setContentText(getProgressString(applicationContext, progress))
        this.setProgress(100, percent, false)
        this.setPriority(NotificationCompat.PRIORITY_MAX)
      }
    } else {
      // Every non-progress type is posted as a separate auto-cancelling notification, with
      // optional sound and vibration chosen by the subclass.
      setSingleNotification {
        this.setContentTitle(applicationContext.getString(R.string.commons_katalog_download))
        this.setAutoCancel(true)

        val intent = getIntentForNotification(type)
        this.setContentIntent(
          PendingIntent.getActivity(applicationContext,
                                    0,
                                    intent,
                                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
          )
        )
        if (shouldNotificationPlaySound()) {
          val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
          this.setSound(sound)
        }
        if (shouldNotificationVibrate()) {
          this.setVibrate(VIB_PATTERN)
        }
        // PROGRESS and NO_NETWORK_CONNECTION add no big text, so only the title appears.
        when (type) {
          CatalogBroadcastType.NO_SD_CARD -> {
            setBigTextRes(this, R.string.commons_download_no_sd_card)
          }

          CatalogBroadcastType.INSUFFICIENT_MEMORY -> {
            setBigTextRes(this, R.string.commons_download_insufficentMemory)
          }

          CatalogBroadcastType.PROGRESS -> {
          }

          CatalogBroadcastType.ABORTED -> {
            setBigTextRes(this, R.string.commons_download_canceled)
          }

          CatalogBroadcastType.FINISHED -> {
            setBigTextRes(this, R.string.commons_katalog_download_complete)
          }

          CatalogBroadcastType.NO_NETWORK_CONNECTION -> {
          }

          CatalogBroadcastType.ERROR_DOWNLOAD -> {
            setBigTextRes(this, R.string.commons_katalog_download_error)
          }

          CatalogBroadcastType.BROKEN_DB_FILE -> {
            setBigTextRes(this, R.string.commons_katalog_download_failure)
          }
        }
      }
    }
  }

  private fun buildTextNotification(
    builder: NotificationCompat.Builder,
    ctx: Context,
    textRes: Int
  ) {
    builder.setContentText(ctx.getString(textRes))
  }

  /**
   * Returns an empty string until catalogInfo has been cached. The loaded and total sizes pick
   * their units independently: above 1,000,000 they are divided by 1,000,000 and shown as MB,
   * otherwise divided by 1,000 as KB. Example: 800,000 loaded shows KB and 5,000,000 total shows
   * MB.
   */
  private fun getProgressString(ctx: Context, progress: Int): String {
    val catalogInfo = this.catalogInfo ?: return ""

    val sizeLoaded = progress * catalogInfo.blockSize
    val sizeTotal = catalogInfo.blockCount * catalogInfo.blockSize
    val loadedMeasure = if (sizeLoaded > 1000000L) "MB" else "KB"
    val loadedDiviser = if (sizeLoaded > 1000000L) 1000000 else 1000
    val totalMeasure = if (sizeTotal > 1000000L) "MB" else "KB"
    val totalDivisor = if (sizeTotal > 1000000L) 1000000 else 1000

    return ctx.getString(
      R.string.commons_download_byteunit,
      sizeLoaded / loadedDiviser,
      loadedMeasure,
      sizeTotal / totalDivisor,
      totalMeasure
    )
  }

  override fun getNotificationTitleRes(): Int = R.string.commons_katalog_download

  override fun getNotificationMessageRes(): Int = R.string.commons_katalog_download_init

  /**
   * @return The intent indicating how to proceed upon a specific broadcast type,
   * used in `Activity.startActivity`
   */
  protected abstract fun getIntentForNotification(type: CatalogBroadcastType): Intent

  /**
   * Dictates whether vibrations should occur upon certain notifications
   *
   * @return True when a vibration should occur, false otherwise
   */
  protected abstract fun shouldNotificationVibrate(): Boolean

  /**
   * Dictates whether sounds should occur upon certain notifications
   *
   * @return True when a sound should play, false otherwise
   */
  protected abstract fun shouldNotificationPlaySound(): Boolean

  /**
   * @return The directory in which we'll store the catalog.
   */
  protected abstract fun getCatalogDir(): File

  /**
   * Saves catalog info to SharedPreferences
   *
   * @param catalogInfo
   */
  protected abstract fun saveCatalogInfoToSharedPrefs(catalogInfo: CatalogInfo)

  /**
   * Loads catalog info from SharedPreferences
   *
   * @return a saved CatalogInfo or a default one if nothing's saved
   */
  protected abstract fun loadCatalogInfoFromSharedPrefs(): CatalogInfo

  /**
   * Queries the catalog info from server
   *
   * @return The catalog info from the server, or null if none has been found
   */
  protected abstract fun queryCatalogInfo(): CatalogInfo?

  /**
   * Fetches a block from the server as a byte array or throws an error
   * if unavailable
   *
   * @param catalogInfo
   * @return The byte array representing catalog block
   * @throws InvalidCatalogException
   */
  @Throws(InvalidCatalogException::class)
  protected abstract fun queryCatalogBlock(catalogInfo: CatalogInfo): ByteArray?

  protected abstract fun installNewCatalog(): Boolean

  /**
   * Thrown when a block cannot be obtained; downloadCatalog turns it into a retry instead of a
   * failure.
   */
  class InvalidCatalogException : Exception()

  companion object {
    /**
     * With ExistingWorkPolicy.REPLACE under the fixed unique name, scheduling cancels and replaces
     * any pending or running catalog download, including one for another subclass. enforceWifi
     * requires an unmetered network; otherwise any connection is enough. When out of expedited
     * quota, the request runs as normal work.
     */
    @JvmStatic
    fun registerJob(
      context: Context,
      serviceClass: Class<out BaseCatalogDownloadService>,
      enforceWifi: Boolean
    ) {
      val workManager = WorkManager.getInstance(context)

      val constraints = Constraints.Builder()
        .setRequiredNetworkType(
          if (enforceWifi) NetworkType.UNMETERED
          else NetworkType.CONNECTED
        )
        .build()

      val workRequest = OneTimeWorkRequest.Builder(serviceClass)
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
        .setConstraints(constraints)
        .addTag(serviceClass.simpleName)
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .build()

      workManager.beginUniqueWork(
        "CatalogDownloadService", ExistingWorkPolicy.REPLACE, workRequest
      )
        .enqueue()
    }

    /**
     * Android vibration pattern in milliseconds: a wait, then alternating vibrate and pause
     * durations.
     */
    private val VIB_PATTERN = longArrayOf(0L, 250L, 250L, 350L)
    const val CATALOG_DOWNLOAD_CHANNEL: String = "CATALOG_DOWNLOAD_CHANNEL"

    @JvmStatic
    fun getCatalogFile(catalogDir: File, serverId: String, isPart: Boolean): File {
      catalogDir.mkdirs()
      return File(catalogDir, "catalog_$serverId${if (isPart) ".part" else ".db"}")
    }
  }
}
