package de.bradetor.mobil.werkzeug.base

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.velvorio.ms.util.trampolin.Trampolin
import org.greenrobot.eventbus.EventBus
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
 * starts it afresh for this test's Application. No worker runs.
 */
fun startWorkManager(context: Context) {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
}
