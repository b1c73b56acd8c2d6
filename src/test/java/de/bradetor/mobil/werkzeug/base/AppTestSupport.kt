package de.bradetor.mobil.werkzeug.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.bradetor.mobil.werkzeug.model.Settings
import de.velvorio.ms.util.trampolin.Trampolin
import java.nio.file.Path
import localserver.LocalPdsServer
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick

/**
 * Trampolin jumps once per JVM, Robolectric makes an Application per test: called from a BeforeClass
 * (which runs before the Application starts) or an After, the next Application jumps afresh. The
 * default EventBus goes too, with the earlier tests' activities that never stopped listening to it.
 */
fun forgetEarlierJump() {
    Toothpick.reset()
    Trampolin::class.java.getDeclaredField("jumped").apply { isAccessible = true }.setBoolean(null, false)
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/**
 * WorkManager keeps one instance per JVM, and the app's startup provider doesn't run under Robolectric:
 * starts it afresh for this test's Application. No worker runs, unless [runWork]: then the workers run as
 * on a device, in the app's main process (Android names it after the package, Robolectric leaves it null)
 * and on a validated network (Robolectric's default one is connected, not validated).
 */
fun startWorkManager(context: Context, runWork: Boolean = false) {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    if (runWork) {
        context.applicationInfo.processName = context.packageName
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }
    WorkManager.initialize(context, Configuration.Builder().apply { if (!runWork) setExecutor { } }.build())
}

/**
 * The server the app's setup leaves configured: the local one (stubs/server) on a free port, with the device and
 * user of its sample-config and its certificate checked against the app's CA.
 */
fun connectToLocalServer() {
    val port = LocalPdsServer.start(0, Path.of("stubs/server/data.json"))
    Trampolin.getAppScope().getInstance(Settings::class.java).apply {
        serverUrl = "https://localhost:$port/mobil"
        deviceId = "werkstatt-tablet-01"
        monteurId = "00000000-0000-4000-8000-160000000001"
        setServerWithCertificate(true)
        setChangesetsMigrated(true)
    }
}
