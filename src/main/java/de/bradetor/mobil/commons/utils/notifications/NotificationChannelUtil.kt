/*
 * Registers Android notification channels from NotificationChannelItem descriptions.
 * createNotificationChannelsForOreoAndAbove resolves each item's string resources and passes the
 * values to createUpdateOrRestoreChannel. That method looks up the id and re-registers an existing
 * channel only when its visible settings differ; otherwise it builds a new channel.
 * notificationChannelsExists reports whether any channel is registered yet.
 */
package de.bradetor.mobil.commons.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import javax.inject.Inject

class NotificationChannelUtil @Inject constructor() {

    /**
     * This method performs no SDK check of its own, and NotificationChannel requires API 26, so
     * callers must make the version check. If the system returns no NotificationManager, nothing
     * happens.
     */
    fun createNotificationChannelsForOreoAndAbove(ctx: Context, notificationChannelItems: List<NotificationChannelItem>) {
        val notificationManger = ctx.getSystemService(NotificationManager::class.java)
        if (notificationManger != null) {
            // The map is used only to call the helper for each item, and its result list is
            // discarded.
            notificationChannelItems.map {
                val name = ctx.getString(it.name)
                val description = ctx.getString(it.desc)
                val importance = it.notificationImportance
                createUpdateOrRestoreChannel(notificationManger, it.id, name, description, importance, it.enableVibration, it.vibrationPattern, it.soundUri, it.soundAudionAttributes)
            }
        }
    }

    fun createUpdateOrRestoreChannel(notificationManager: NotificationManager, id: String, name: String, desc: String, notificationImportance: Int, enableVibration: Boolean, vibrationPattern: LongArray?, soundUri: Uri?, soundAudionAttributes: AudioAttributes?) {
        val mChannel: NotificationChannel? = notificationManager.getNotificationChannel(id)

        if (mChannel != null) {
            // Only a difference in name, description, importance or vibration flag triggers an
            // update, so changing just the vibration pattern or the sound leaves an existing
            // channel untouched.
            if (mChannel.name != name
                    || mChannel.description != desc
                    || mChannel.importance != notificationImportance
                    || mChannel.shouldVibrate() != enableVibration) {
                mChannel.name = name
                mChannel.description = desc
                mChannel.enableVibration(enableVibration)
                if (vibrationPattern != null) {
                    mChannel.vibrationPattern = vibrationPattern
                }
                if (soundUri != null) {
                    mChannel.setSound(soundUri, soundAudionAttributes)
                }
                // Registering an existing id again updates that channel, though Android applies
                // only some fields, such as name and description, to a channel that already
                // exists.
                notificationManager.createNotificationChannel(mChannel)
            }
        } else {
            val mChannel = NotificationChannel(id, name, notificationImportance)
            mChannel.description = desc
            mChannel.enableVibration(enableVibration)
            if (vibrationPattern != null) {
                mChannel.vibrationPattern = vibrationPattern
            }
            if (soundUri != null) {
                mChannel.setSound(soundUri, soundAudionAttributes)
            }
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun notificationChannelsExists(ctx: Context): Boolean {
        // Notification channels exist only on API 26+; older versions need none
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManger = ctx.getSystemService(NotificationManager::class.java)
            // A missing manager or an empty channel list gives false; the result is true only when
            // at least one channel is registered.
            return notificationManger?.notificationChannels?.isNotEmpty() == true
        }
        return true
    }
}
