/*
 * Checks FirebaseCallbacks against a MockWebServer: a token is stored only after the server
 * accepts it, and a push message queues the comservice unique work.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.Prefs
import de.velvorio.ms.util.trampolin.Trampolin
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseCallbacksTest {

    companion object {
        /**
         * Runs forgetEarlierJump once before any test of this class.
         */
        @BeforeClass
        @JvmStatic
        fun jumpAfresh() = forgetEarlierJump()
    }

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aPushTokenIsKeptOnceTheServerTookItAndEveryPushQueuesASync() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startWorkManager(app)
        Trampolin.getAppScope().getInstance(Settings::class.java).serverUrl = server.url("/mobil").toString()
        // Responses are served in order: the first registration gets 500 and the second an empty
        // 200.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse())
        val callbacks = FirebaseCallbacks()
        val stored = { Prefs.getPrefs(app).getString("App.fcmToken", null) }

        // After the 500 the call reports false and nothing is stored under App.fcmToken.
        assertFalse(callbacks.sendRegistrationToServer(app, "token-1"))
        assertNull(stored())
        assertTrue(callbacks.sendRegistrationToServer(app, "token-1"))
        assertEquals("token-1", stored())
        // Only the first recorded request is checked. Its path is built under
        // /pds/rest/pdsWerkzeug, not under the /mobil given as serverUrl.
        assertEquals("/pds/rest/pdsWerkzeug/profil/regid", server.takeRequest().path)

        callbacks.onMessageReceived(app, RemoteMessage(mapOf("typ" to "WERKZEUG")))
        // Exactly one entry exists for the unique name after one push.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("comservice").get().size)
    }
}
