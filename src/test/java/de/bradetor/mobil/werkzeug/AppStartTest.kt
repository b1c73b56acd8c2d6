package de.bradetor.mobil.werkzeug

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.sync.fcm.FirebaseCloudMessaging
import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.network.FirebaseCallbacks
import de.velvorio.ms.util.trampolin.Trampolin
import localserver.LocalPdsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.nio.file.Path

/**
 * The start of the app as Android runs it, against the local server (stubs/server) in this JVM. The test plays
 * the host and the person: it starts the launcher screen, starts each screen the app asks for, answers the
 * permission dialogs, taps what a person taps and hands the server config as a file where a person would scan
 * the QR code. With -Dscreens=true (the README's start command) it saves each screen under target/screens/
 * and prints its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class AppStartTest {

    companion object {
        /** Numbers the pictures across both starts, so the second doesn't overwrite the first's. */
        private var shot = 0
        private val screens = System.getProperty("screens") == "true"

        @BeforeClass
        @JvmStatic
        fun forgetEarlierTests() = forgetEarlierJump()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private var answered: ShadowActivity.PermissionsRequest? = null
    private var port = 0

    /**
     * What a device's start does and the host here doesn't: WorkManager as the app's startup provider starts it (no
     * worker runs here), and the push set-up that PDSApplication leaves out under Robolectric.
     */
    @Before
    fun startAsOnADevice() {
        // in the test's sandbox, so that the server's TLS runs on the same security provider as the app's
        port = LocalPdsServer.start(0, Path.of("stubs/server/data.json"))
        startWorkManager(app)
        FirebaseCloudMessaging.init(app, FirebaseCallbacks())
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        LocalPdsServer.stop()
        forgetEarlierJump()
    }

    @Test
    fun firstStartSetsUpAndSyncsWithTheServerThenShowsItsTools() {
        val config = File.createTempFile("pds-config", ".txt").apply {
            writeText(File("stubs/server/sample-config").readText().replace(":8443/", ":$port/"))
        }
        var screen = launch()
        val path = mutableListOf<String>()
        while (screen.javaClass.simpleName != "MainActivity" && path.size < 12) {
            path += screen.javaClass.simpleName
            show(screen)
            when (screen.javaClass.simpleName) {
                "EulaActivity" -> tap(screen, R.string.akzeptieren)
                "PermissionActivity" -> tap(screen, R.string.erlauben)
                "NotificationInfoActivity" -> tap(screen, R.string.commons_ok)
            }
            var next = waitFor(120) { answerPermissions(screen); lastStarted() }
            // where a person scans the QR code, the config comes as a file
            if (next.component!!.className.endsWith(".InitQrActivity")) {
                next = Intent(next).setAction(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(config), "text/plain")
            }
            close(screen)
            screen = start(next)
        }
        assertEquals(
            listOf("SplashActivity", "EulaActivity", "PermissionActivity", "NotificationInfoActivity", "InitQrActivity", "InitSyncActivity"),
            path)
        val settings = Trampolin.getAppScope().getInstance(InitSettings::class.java)
        assertTrue(settings.isInitialized)
        assertEquals("https://localhost:$port/mobil", settings.serverUrl)
        // the server's certificate is trusted through the app's CA asset: its REST and document calls check it
        assertEquals(true, settings.isServerWithCertificate())

        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        val (tools, kategorien) = listOf("werkzeuge", "kategorien").map { k -> data.getAsJsonArray(k).map { it.asJsonObject["bezeichnung"].asString } }
        toolRow(screen, tools, kategorien)
        show(screen, shown(screen))

        // each tab, tapped
        val nav = views(screen.window.decorView).filterIsInstance<BottomNavigationView>().single()
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i).takeIf { it.isVisible } ?: continue
            nav.findViewById<View>(item.itemId).performClick()
            idle()
            assertEquals(item.itemId, nav.selectedItemId)
            show(screen, shown(screen))
        }
        // back on the first tab, one tool's details
        nav.findViewById<View>(nav.menu.getItem(0).itemId).performClick()
        val name = views(toolRow(screen, tools, kategorien)).filterIsInstance<TextView>().first { it.text.toString() in tools }
        val list = shown(screen)
        tapOn(name)
        waitFor(20) { shown(screen).takeIf { it != list && texts(screen).contains(name.text.toString()) } }
        show(screen, shown(screen))
    }

    @Test
    fun secondStartGoesStraightToTheMainScreen() {
        // what the first start left
        Trampolin.getAppScope().getInstance(InitSettings::class.java).apply {
            isEulaAccepted = true
            serverUrl = "https://localhost:$port/mobil"
            deviceId = "werkstatt-tablet-01"
            userId = "00000000-0000-4000-8000-160000000001"
            isInitialized = true
        }
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        app.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("sync", "Sync", NotificationManager.IMPORTANCE_LOW))

        val splash = launch()
        show(splash)
        val next = waitFor(20) { lastStarted() }
        assertEquals("de.bradetor.mobil.werkzeug.ui.main.MainActivity", next.component!!.className)
        close(splash)
        show(start(next))
    }

    /** Starts the screen the manifest names for the launcher intent, as Android does. */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("de.bradetor.mobil.commons.ui.splash.SplashActivity", intent.component!!.className)
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Android stops and destroys a finished screen once the next one shows. */
    private fun close(screen: Activity) {
        if (!screen.isFinishing) return
        controllers.first { it.get() === screen }.also { controllers.remove(it) }.pause().stop().destroy()
    }

    /** The top one of the screens the app started last (it may start a stack); the permission dialog is the host's. */
    private fun lastStarted(): Intent? {
        var last: Intent? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return last
            if (next.action != PackageManager.ACTION_REQUEST_PERMISSIONS) last = next
        }
    }

    /** The system's permission dialog, answered "allow" as a person would; the screen resumes when it closes. */
    private fun answerPermissions(screen: Activity) {
        val request = shadowOf(screen).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        controllers.first { it.get() === screen }.pause().resume()
    }

    /** The screen's part in view: the fragment the navigation host shows. */
    private fun shown(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.lastOrNull { it.isVisible }?.javaClass?.simpleName ?: ""

    /** A tool's row: the list groups the tools under their categories, collapsed at first, and a person taps one open. */
    private fun toolRow(screen: Activity, tools: List<String>, kategorien: List<String>): View {
        val header = waitFor(20) { row(screen, kategorien) }
        return row(screen, tools) ?: tapOn(header).let { waitFor(20) { row(screen, tools) } }
    }

    /** A tap on a view reaches the nearest one that listens to clicks. */
    private fun tapOn(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun row(screen: Activity, texts: List<String>): View? =
        views(screen.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { row -> views(row).any { it is TextView && it.text.toString() in texts } }

    private fun tap(screen: Activity, text: Int) {
        val label = screen.getString(text)
        views(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString().equals(label, true) }.performClick()
        idle()
    }

    /** With -Dscreens=true: a picture of the screen under target/screens/ and its visible texts. */
    private fun show(screen: Activity, part: String = "") {
        if (!screens) return
        idle()
        val name = "%02d-%s%s".format(++shot, screen.javaClass.simpleName, if (part.isEmpty()) "" else "-" + part.replace(Regex("\\W+"), "_"))
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: " + texts(screen).joinToString(" | "))
    }

    private fun texts(screen: Activity) =
        views(screen.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(seconds: Int, get: () -> T?): T {
        repeat(seconds * 20) {
            idle()
            get()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing happened in $seconds s")
    }
}
