/*
 * Gives code one private SharedPreferences file with a fixed name, plus a key constant for a token
 * entry.
 */
package de.bradetor.mobil.werkzeug.util

import android.content.Context
import android.content.SharedPreferences

class Prefs {
    companion object {

        /**
         * Android caches preferences by file name, so repeated calls return the same shared
         * instance.
         */
        fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences( "werkzeug.prefs", Context.MODE_PRIVATE )
        }

        const val APP_FCM_TOKEN = "App.fcmToken"

    }
}
