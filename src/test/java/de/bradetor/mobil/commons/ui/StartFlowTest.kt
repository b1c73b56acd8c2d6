/*
 * Drives the library's start screens under Robolectric with TestInitModule bound in @Before. Each
 * test opens the launcher's SplashActivity and then takes over the host's work: follow waits for
 * the next started intent, checks that the previous screen finished, destroys it and starts the
 * new one. All waiting goes through waitFor, which idles the main looper between short sleeps.
 * Settings live in a MemorySettings shared with the module, so tests preset or inspect state
 * directly.
 */
package de.bradetor.mobil.commons.ui

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.actions.AppAction
import de.bradetor.mobil.commons.actions.AppActionIntentBuilder
import de.bradetor.mobil.commons.actions.Arg
import de.bradetor.mobil.commons.ui.eula.EulaActivity
import de.bradetor.mobil.commons.ui.impressum.ImpressumActivity
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.commons.ui.notification.NotificationInfoActivity
import de.bradetor.mobil.commons.ui.permission.PermissionActivity
import de.bradetor.mobil.commons.ui.qr.InitQrActivity
import de.bradetor.mobil.commons.ui.splash.SplashActivity
import de.velvorio.ms.util.trampolin.Trampolin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Each test starts at the launcher screen, as Android does, and follows the screens it opens. */
@RunWith(RobolectricTestRunner::class)
// the library's own jobs, without the app's Application and its modules
@Config(application = Application::class)
class StartFlowTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance per test, so each test starts from empty settings.
     */
    private val settings = TestInitModule.MemorySettings()
    /**
     * Holds every screen still alive. follow removes the ones it closes, and tearDown closes the
     * rest.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun jump() {
        TestInitModule.jump(app, settings)
    }

    @After
    fun tearDown() {
        // Started screens stay registered on the static EventBus until they stop.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun firstStartWalksLicencePermissionsChannelsAndServerSetupToTheInitialSync() {
        val eula = follow(launch(), EulaActivity::class.java)
        click(eula, R.string.akzeptieren)
        assertTrue(settings.isEulaAccepted)

        // Accepting the licence hands on to the permission screen.
        val permissions = follow(eula, PermissionActivity::class.java)
        grantAllPermissions()
        controllers.last().pause().resume() // back from the system's permission dialog

        val channels = follow(permissions, NotificationInfoActivity::class.java)
        click(channels, R.string.commons_ok)
        // The OK creates at least one channel before the next screen opens.
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())

        val qr = follow(channels, InitQrActivity::class.java) as InitQrActivity
        // what the scanner hands over; nothing listens on port 1, so the certificate check stays open
        qr.viewModel.readSettingsFromCode("url=https://localhost:1/mobil\nid=geraet@example.org\nmonteur=4711")
        // The accepted code leads to the screen that TestInitModule.Config names for the initial
        // sync.
        follow(qr, TestInitModule.SyncActivity::class.java)
        // The monteur value of the code is stored as the user id.
        assertEquals("4711", settings.userId)
    }

    @Test
    fun initialSyncEndsInTheMainScreens() {
        // With the licence, permissions, channel, server url and user id all present, the launcher
        // skips straight to the sync screen.
        licenceAcceptedPermissionsGrantedChannelsSetUp()
        settings.serverUrl = "https://localhost:1/mobil"
        settings.userId = "4711"

        val sync = follow(launch(), TestInitModule.SyncActivity::class.java) as TestInitModule.SyncActivity
        // what the app's sync service reports when its last step is done
        sync.viewModel.publishStatus(TestInitModule.Step(State.SUCCESS))

        // The intent comes from Config.buildMainIntentStackBlocking. The test only reads it and
        // never starts it.
        val main = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals("de.bradetor.mobil.werkzeug.ui.main.MainActivity", main.component!!.className)
        // A successful last step marks the app initialized and finishes the sync screen.
        assertTrue(settings.isInitialized)
        assertTrue(sync.isFinishing)
    }

    @Test
    fun imprintShowsItsAsset() {
        val imprint = start(ImpressumActivity.newIntent())
        idle()
        // The whole asset must appear unchanged as the text of one TextView.
        val text = app.assets.open("impressum.txt").bufferedReader().readText()
        assertTrue(texts(imprint.window.decorView).contains(text))
    }

    @Test
    fun declinedLicenceEndsTheApp() {
        val eula = follow(launch(), EulaActivity::class.java)
        click(eula, R.string.ablehnen)
        idle()

        assertTrue(eula.isFinishing)
        // No next screen is started after a declined licence.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(settings.isEulaAccepted)
    }

    @Test
    fun brokenConfigIsRefusedWithItsMessage() {
        licenceAcceptedPermissionsGrantedChannelsSetUp()

        // The preset state leads from the launcher to the QR screen, because no server config is
        // stored yet.
        val qr = follow(launch(), InitQrActivity::class.java) as InitQrActivity
        // what the scanner hands over for a code without server url
        qr.viewModel.readSettingsFromCode("id=geraet@example.org\nmonteur=4711")
        idle()

        // The error shows both in the view model and as visible text.
        assertEquals(app.getString(R.string.commons_config_invalid), qr.viewModel.errorText.get())
        assertTrue(texts(qr.window.decorView).any { it.contains(app.getString(R.string.commons_config_invalid)) })
        // A code without url stores nothing, so hasServerConfig stays false.
        assertFalse(settings.hasServerConfig())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun appActionWithBadArgumentShowsItsError() {
        // The action goes to the launcher screen with test:SHOW as its url and "abc" for
        // ShowAction's numeric argument.
        val intent = Intent(app.packageName + ".actions.APP_ACTION")
            .putExtra(AppActionIntentBuilder.urlKey, "test:SHOW")
            .putExtra("nummer", "abc")
        val splash = launch(intent)

        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // The message must name the value that failed to parse.
        assertTrue(message, message.contains("abc"))
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(splash.isFinishing)
    }

    private fun grantAllPermissions() = shadowOf(app).grantPermissions(
        *app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)

    private fun licenceAcceptedPermissionsGrantedChannelsSetUp() {
        // Sets up exactly what the first start's licence, permission and channel screens would
        // leave behind.
        settings.isEulaAccepted = true
        grantAllPermissions()
        app.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("TEST", "Test", NotificationManager.IMPORTANCE_DEFAULT))
    }

    /** The app action the test config registers: an item number that must be a number. */
    class ShowAction : AppAction("test:SHOW") {
        /**
         * toInt throws NumberFormatException for "abc", which is how the bad argument test fails
         * the action.
         */
        override val args = listOf(Arg.fromString("nummer", parser = { it.toInt() }))
    }

    /** Starts the screen the manifest names for [intent], as the launcher or another app would. */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        // Resolves through the manifest, so a changed launcher entry fails here rather than going
        // unnoticed.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)
        // Copies the intent before naming the class, leaving the caller's intent as it was.
        return start(Intent(intent).setClassName(app, target))
    }

    private fun start(intent: Intent): Activity {
        // setup runs the screen up to resumed. The controller is kept so the screen can be stopped
        // later.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Waits for the screen that [from] starts (the splash screen waits 2 s), checks it, starts it. */
    private fun follow(from: Activity, expected: Class<*>): Activity {
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(expected.name, next.component!!.className)
        // The previous screen must have finished itself before the next one counts.
        assertTrue(from.isFinishing)
        // Android stops and destroys a finished screen once the next one shows
        controllers.first { it.get() === from }.apply { controllers.remove(this) }.pause().stop().destroy()
        return start(next)
    }

    private fun <T> waitFor(get: () -> T?): T {
        // 100 rounds of 50 ms give the 5 s in the error. The sleeps let other threads make
        // progress, and each idle runs what they posted to the main looper.
        repeat(100) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing happened in 5 s")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(activity: Activity, text: Int) {
        val label = activity.getString(text)
        // The label match ignores case, so a button showing its label in capitals still matches.
        // first throws if no view matches.
        views(activity.window.decorView).first { it is TextView && it.text.toString().equals(label, true) }.performClick()
        idle()
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
