/*
 * Checks the push set-up under Robolectric. A token is fetched while the app reports itself
 * uninitialized, and it must not reach the server callback until the flag is set. A data message
 * handed to the messaging instance must then arrive at the callback unchanged. Each hop into the
 * app goes through a service intent, which runStartedServices resolves and runs by hand.
 */
package de.bradetor.mobil.commons.sync.fcm

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseCloudMessagingTest {

	private val app = ApplicationProvider.getApplicationContext<Application>()

	/**
	 * Records what the push code hands to the app. initialized is a var so one test can open the
	 * gate halfway through.
	 */
	private class Callbacks(var initialized: Boolean) : FcmCallbacks {
		val sentTokens = mutableListOf<String>()
		val messages = mutableListOf<Map<String, String>>()
		override fun isAppInitialized(context: Context) = initialized
		// The expression body returns MutableList.add's result, which is true for each added
		// token.
		override fun sendRegistrationToServer(context: Context, token: String) = sentTokens.add(token)
		override fun onMessageReceived(context: Context, message: RemoteMessage) { messages += message.data }
	}

	/** Runs the intents the push service sent to the app's FcmListenerService. */
	private fun runStartedServices() {
		// Drains the queue until nextStartedService returns null, so every queued intent is
		// handled, such as a token event and a message started together.
		while (true) {
			val intent = shadowOf(app).nextStartedService ?: return
			// The intent must resolve through the manifest to the listener service, not merely
			// name it.
			assertEquals(FcmListenerService::class.java.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
			Robolectric.buildService(FcmListenerService::class.java, intent).create().startCommand(0, 1)
		}
	}

	@Test
	fun `a new token is registered once the app is initialized and a push message reaches the app`() {
		val callbacks = Callbacks(initialized = false)
		FirebaseCloudMessaging.init(app, callbacks)

		val task = FirebaseCloudMessaging.getToken()
		// Runs what the token request posted to the main looper, so the task is complete before
		// result is read.
		shadowOf(Looper.getMainLooper()).idle()
		val token = task.result
		assertTrue(token.isNotEmpty())
		runStartedServices()
		// The token event already ran through the service, but nothing was sent while initialized
		// was false.
		assertEquals(emptyList<String>(), callbacks.sentTokens)

		callbacks.initialized = true
		assertTrue(FirebaseCloudMessaging.sendRegistrationToServer(app, token))
		assertEquals(listOf(token), callbacks.sentTokens)
		assertEquals(token, FirebaseCloudMessaging.getToken().result)

		FirebaseMessaging.getInstance().deliver(mapOf("typ" to "STAMMDATEN"))
		runStartedServices()
		assertEquals(listOf(mapOf("typ" to "STAMMDATEN")), callbacks.messages)
	}
}
