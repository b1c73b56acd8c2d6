/*
 * Tells the shared startup code how this app is set up: where crash reports go and which user they
 * name, which activities open the main screen and the initial sync, which app actions are
 * accepted, which document services are used and which notification channels are declared. Server
 * URL, monteur id and the permission checks of the actions all come from the injected Settings.
 */
package de.bradetor.mobil.werkzeug.base.commons

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.commons.actions.AppAction
import de.bradetor.mobil.commons.sync.test.DebugAutoLogin
import de.bradetor.mobil.commons.utils.InitConfig
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.DebugAutoLoginBuilder
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.init.InitSyncActivity
import de.bradetor.mobil.werkzeug.ui.main.MainActivity
import javax.inject.Inject

class InitAppConfig @Inject constructor(val settings: Settings) : InitConfig {

    override fun getDebugAutoLogin(): DebugAutoLogin? {
        return DebugAutoLoginBuilder.build()
    }

    override fun getCrashServerUrl(): String {
        return settings.getServerUrl()
    }

    override fun getCrashUserId(): String {
        // The monteur id also serves as the user id attached to crash reports.
        return settings.getMonteurId()
    }

    override fun buildMainIntentStackBlocking(): MutableList<Intent>? {
        // The main stack holds exactly one intent, for MainActivity.
        return mutableListOf(IntentBuilder(MainActivity::class.java).build())
    }

    override fun getInitSyncIntent(): Intent {
        return IntentBuilder(InitSyncActivity::class.java).build()
    }

    override fun getSupportedAppActions(): List<AppAction>? {
        // The reservation and maintenance actions receive Settings so that their validate checks
        // read the profile permissions at the moment they run.
        return listOf(
                Launch(),
                ViewReservierungen(settings),
                ViewGeplanteWartung(settings),
                ViewInWartung(settings),
                ViewEigene(),
                ScanWerkzeug()
        )
    }

    override fun getUserIdProperty(): String? {
        return "credentials"
    }

    override fun usesCatalogService(): Boolean {
        return false
    }

    override fun usesDokumentServiceForDownloads(): Boolean {
        return true
    }

    override fun usesDokumentServiceForUploads(): Boolean {
        return true
    }

    override fun notificationChannels(): List<NotificationChannelItem>? {
        // From Android N upward one channel with high importance is declared; older versions get
        // an empty list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listOf(NotificationChannelItem(
                    "CHANNEL_MELDUNG",
                    R.string.meldung_notification_channel_name,
                    R.string.meldung_notification_channel_description
            ).apply { notificationImportance = NotificationManager.IMPORTANCE_HIGH })
        } else {
            listOf()
        }
    }

    override fun notificationChannelsDisplayOnly(): List<NotificationChannelItem>? {
        // No importance is set on this channel, unlike the one above, and it is returned for
        // display only.
        return listOf(
            NotificationChannelItem(
                "COMSERVICE_WORKER_CHANNEL",
                R.string.commons_comservice_channel_title,
                R.string.commons_comservice_channel_descp
            )
        )
    }
}
