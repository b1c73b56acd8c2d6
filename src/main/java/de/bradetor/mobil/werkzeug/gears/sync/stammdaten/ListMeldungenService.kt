/*
 * Syncs Meldung records for the uuids the superclass requests. When settings.isInitialized is
 * true, it also posts a high-priority notification for each added or updated Meldung before saving
 * it. buildAndSendNotification chains the private helpers in order: an Intent to MainActivity
 * carrying an extra, a PendingIntent wrapping it, a builder with the DTO text, optional sound and
 * vibration on older Android versions, and finally notify.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Meldung
import de.bradetor.mobil.werkzeug.gears.repository.MeldungRepository
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.werkzeug.ui.main.MainActivity
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.util.Constant
import retrofit2.Call
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ListMeldungenService @Inject constructor(
    db: AppDatabase,
    changesetRepository: ChangesetRepository,
    repository: MeldungRepository,
    private val apiService: WerkzeugAPIService,
    private val context: Context,
    private val settings: Settings
) : WerkzeugListChangeableService<Meldung, WerkzeugMeldungRESTModel>(
    db,
    changesetRepository,
    repository,
    lock,
    ChangeSubject.MELDUNG
) {
    companion object {
        /**
         * Companion lock, shared by all instances of this service.
         */
        private val lock = ReentrantLock()
    }

    override fun newCall(requestedUuids: List<String>): Call<List<WerkzeugMeldungRESTModel>> {
        return apiService.getMeldungen(requestedUuids)
    }

    override fun processAddOrUpdate(dto: WerkzeugMeldungRESTModel, repository: BaseRepository<Meldung>): Boolean {
        // The notification goes out before the save, and it is sent even if the save then fails.
        if (settings.isInitialized) {
            buildAndSendNotification(dto)
        }

        return repository.save(dto.toEntity()).isNotEmpty()
    }

    private fun buildAndSendNotification(dto: WerkzeugMeldungRESTModel) {
        val intent = buildMeldungNotificationIntent()
        val pendingIntent = buildPendingIntentFromIntent(intent)!!
        val builder = buildNotification(dto, pendingIntent)

        // If the API is below 26, sound and vibration are set on the notification before sending it
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // From API 26 on, sound and vibration come from the notification channel, so these
            // settings take effect only on this branch.
            if (settings.isNotifySound) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            if (settings.isNotifyVibrate) {
                // The pattern is: wait 0 ms, vibrate 250 ms, pause 250 ms, vibrate 350 ms.
                builder.setVibrate(
                    longArrayOf(
                        0L,
                        250L,
                        250L,
                        350L
                    )
                )
            }
        }

        sendNotification(builder)
    }

    private fun buildMeldungNotificationIntent(): Intent {
        return Intent(context, MainActivity::class.java).also {
            // Key and value are the same string, so a reader only needs to check that the key is
            // present.
            it.putExtra("EXTRA_MELDUNG", "EXTRA_MELDUNG")
        }
    }

    private fun buildPendingIntentFromIntent(intent: Intent): PendingIntent? {
        // The request code is fixed at 0, so every call refers to the same PendingIntent. From API
        // 31 an explicit mutability flag is required, hence FLAG_IMMUTABLE. Below that,
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun buildNotification(
        dto: WerkzeugMeldungRESTModel,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // On API 26 and up the notification posts to the CHANNEL_MELDUNG channel. Auto-cancel
        // removes it once it is tapped.
        return NotificationCompat.Builder(context, "CHANNEL_MELDUNG").setSmallIcon(R.drawable.p_d_s_icon)
            .setContentTitle("Meldung")
            .setContentText(dto.text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    private fun sendNotification(builder: NotificationCompat.Builder) {
        // Tag and id are fixed, so each new Meldung replaces the previous notification and at most
        // one is shown.
        NotificationManagerCompat.from(context)
            .notify(Constant.Notification.MELDUNG_TAG, Constant.Notification.MELDUNG_ID, builder.build())
    }
}
