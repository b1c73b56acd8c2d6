/*
 * Implements the push-messaging callbacks: it registers a new token with the server, reports
 * whether the app settings are initialized, and reacts to incoming messages by scheduling a
 * master-data sync. Services are looked up from the app-wide Trampolin scope on each call rather
 * than held in fields.
 */
package de.bradetor.mobil.werkzeug.network

import android.content.Context
import android.util.Log

import com.google.firebase.messaging.RemoteMessage

import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.sync.fcm.FcmCallbacks
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.werkzeug.util.Prefs

class FirebaseCallbacks : FcmCallbacks {

    override fun sendRegistrationToServer(context: Context, token: String): Boolean {
        val call = Trampolin.getAppScope().getInstance<WerkzeugAPIService>(WerkzeugAPIService::class.java).setRegId(token)
        // The when covers ApiSuccess and ApiError, so every call result maps to true or false.
        val result: Boolean = when (call.executeApiCall()) {
            is ApiSuccess -> {
                true
            }
            is ApiError -> {
                false
            }
        }
        if (result) {
            // The token is stored only after the server accepted it, so a failed upload leaves any
            // previously stored token in place.
            Prefs.getPrefs(context).edit()
                .putString("App.fcmToken", token)
                .apply()
        } else {
            // A failure is recorded as a managed exception rather than thrown; the caller learns
            // of it only through the false return value.
            Trampolin.getAppScope().getInstance<PDSCrashManager>(PDSCrashManager::class.java).saveManagedException(
                Exception("Send registration to server failed on new token")
            )
        }
        return result
    }

    override fun isAppInitialized(context: Context): Boolean {
        return Trampolin.getAppScope().getInstance<Settings>(Settings::class.java).isInitialized
    }


    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage?) {
        // For a null message, data is null and toString gives the text "null".
        val message = remoteMessage?.data.toString()
        Log.d("FirebaseCallbacks", "received Pushnotification: $message}")
        // The payload is only logged, and every push schedules the same STAMMDATEN sync.
        Trampolin.getAppScope().getInstance<ComService>(ComService::class.java)
            .scheduleJobs("Push-Message", SyncSubject.STAMMDATEN)
    }

}
