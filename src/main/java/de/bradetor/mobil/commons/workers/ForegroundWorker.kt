/*
 * Base class for WorkManager coroutine workers that show their progress in a notification, either
 * as a foreground-service notification or as a standalone posted one. Subclasses supply the
 * channel, a base notification id, title and message resources and channel creation. Every
 * notification is built from one lazily created builder, so settings from earlier calls carry over
 * unless they are overwritten. Foreground notifications use the id `notificationId * 10` and
 * standalone ones use `notificationId * 10 + 1`. The last id used is remembered so that it can be
 * cancelled later.
 */
package de.bradetor.mobil.commons.workers

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import de.bradetor.mobil.foundation.R

import kotlinx.coroutines.runBlocking

abstract class ForegroundWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    protected abstract val channelId: String

    protected abstract val notificationId: Int

    @StringRes
    abstract fun getNotificationTitleRes(): Int

    @StringRes
    abstract fun getNotificationMessageRes(): Int

    private var currentNotificationId: Int? = null

    private val notificationManager: NotificationManagerCompat
        get() = NotificationManagerCompat.from(applicationContext)

    /**
     * Shared by every notification this worker builds, so any style, progress or text left by one
     * call stays in place for the next.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(applicationContext, channelId)
    }

    /**
     * WorkManager calls this to get the notification it shows while running, built with the
     * default title, message and indeterminate progress.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = buildForegroundInfo { setupForegroundInfo(this) }

    protected abstract fun createChannel(): NotificationChannel

    @Throws(InterruptedException::class)
    protected fun setIndeterminateProgressNotification(
        titleRes: Int,
        messageRes: Int,
    ) = setForegroundNotification {
        // Defaults are applied first so that the explicit title and message set next replace them.
        setupForegroundInfo(this)
        this.setTitleRes(titleRes)
        setContentText(applicationContext.getString(messageRes))
    }

    @Suppress("ktlint:standard:chain-method-continuation")
    private fun setupForegroundInfo(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // The content intent wraps an empty Intent. On Android S and later it is created with
        // FLAG_IMMUTABLE, and before that with FLAG_UPDATE_CURRENT.
        builder.setContentIntent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    Intent(),
                    PendingIntent.FLAG_IMMUTABLE,
                )
            } else {
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            },
        )
        builder.setTitleRes(getNotificationTitleRes())
        builder.setContentText(applicationContext.getString(getNotificationMessageRes()))
        // Max 0 with indeterminate true shows an indeterminate progress bar with no value.
        builder.setProgress(0, 0, true)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        return builder
    }

    @Throws(InterruptedException::class)
    protected fun setForegroundNotification(
        extraConfiguration: NotificationCompat.Builder.() -> Unit,
    ) {
        // Blocks the calling thread until the suspending setForeground finishes. Any exception is
        // logged and swallowed, so the work goes on without foreground status.
        runBlocking {
            try {
                setForeground(buildForegroundInfo(extraConfiguration))
            } catch (e: Exception) {
                Log.w("ForegroundWorker", "ForegroundWorker setForeground failed", e)
            }
        }
    }

    private fun buildForegroundInfo(extraConfiguration: NotificationCompat.Builder.() -> Unit): ForegroundInfo {
        val notification = buildNotification(true, extraConfiguration)
        val calcNotificationId = calcNotificationId(true)
        // Recorded so that cancelCurrentNotificationIfPresent removes this notification.
        currentNotificationId = calcNotificationId
        return ForegroundInfo(
            calcNotificationId,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
    }

    protected fun setSingleNotification(
        extraConfiguration: NotificationCompat.Builder.() -> Unit,
    ) {
        // Without the POST_NOTIFICATIONS permission nothing is posted, and currentNotificationId
        // keeps its previous value.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            setSingleNotificationImpl(extraConfiguration)
        }
    }

    private fun setSingleNotificationImpl(
        extraConfiguration: NotificationCompat.Builder.() -> Unit,
    ) {
        val notification = buildNotification(false, extraConfiguration)
        // Single notification does not have same ID as foreground worker
        currentNotificationId = calcNotificationId(false)
        notificationManager.notify(calcNotificationId(false), notification)
    }

    /**
     * With notificationId 7, the ongoing id is 70 and the standalone id is 71, so the two never
     * collide.
     */
    private fun calcNotificationId(isOngoing: Boolean) = if (isOngoing) notificationId * 10 else (notificationId * 10) + 1

    @Suppress("ktlint:standard:argument-list-wrapping")
    private fun buildNotification(
        isOngoing: Boolean,
        extraConfiguration: NotificationCompat.Builder.() -> Unit,
    ): Notification {
        // On Android O and later, the channel is created only if none exists yet under channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(channelId) == null
        ) {
            notificationManager.createNotificationChannel(createChannel())
        }
        // Ongoing notifications use the system sync icon and standalone ones use the app logo.
        val builder =
            notificationBuilder
                .setSmallIcon(
                    if (isOngoing) android.R.drawable.stat_notify_sync else R.drawable.commons_ic_notification_logo,
                ).setOngoing(isOngoing)
        // Runs last, so the caller's configuration can override the icon and the ongoing flag.
        builder.extraConfiguration()
        return builder.build()
    }

    /**
     * Cancels whichever notification was recorded last, from either path. If nothing has been
     * posted, the id is null and nothing happens.
     */
    fun cancelCurrentNotificationIfPresent() {
        currentNotificationId?.let {
            notificationManager.cancel(it)
        }
    }

    protected fun NotificationCompat.Builder.setTitleRes(
        @StringRes textRes: Int,
        vararg args: Any,
    ) {
        // The extra args are passed as format arguments to the string resource.
        val text = applicationContext.getString(textRes, *args)
        setContentTitle(text).setTicker(text)
    }

    /**
     * The JVM name keeps this from clashing with the extension function of the same name, which
     * has the same JVM signature.
     */
    @JvmName("setTitleResOn")
    protected fun setTitleRes(builder: NotificationCompat.Builder, @StringRes textRes: Int, vararg args: Any) = builder.setTitleRes(textRes, *args)

    @JvmName("setBigTextResOn")
    protected fun setBigTextRes(builder: NotificationCompat.Builder, @StringRes textRes: Int, vararg args: Any) = builder.setBigTextRes(textRes, *args)

    fun NotificationCompat.Builder.setBigTextRes(
        @StringRes textRes: Int,
        vararg args: Any,
    ) {
        val text = applicationContext.getString(textRes, *args)
        // setProgress(0, 0, false) removes any progress bar. BigTextStyle shows the full text when
        // the notification is expanded.
        setContentText(text).setProgress(0, 0, false).setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(text),
        )
    }
}
