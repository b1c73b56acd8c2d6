/*
 * Describes one notification channel: its id, string resource ids for the name and description,
 * and mutable settings that start at default importance, no vibration and no sound.
 * NotificationChannelUtil reads these settings when it creates or updates the channel.
 */
package de.bradetor.mobil.commons.utils.notifications

import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.StringRes

class NotificationChannelItem(val id: String, @StringRes val name: Int, @StringRes val desc: Int) {
    var notificationImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    var enableVibration: Boolean = false
    var vibrationPattern: LongArray? = null
    var soundUri: Uri? = null
    var soundAudionAttributes: AudioAttributes? = null
}
