package de.bradetor.mobil.werkzeug.base

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.velvorio.ms.util.trampolin.Trampolin
import toothpick.Toothpick

/**
 * Trampolin jumps once per JVM, Robolectric makes an Application per test: called from a BeforeClass
 * (which runs before the Application starts), the class's Application jumps afresh.
 */
fun forgetEarlierJump() {
    Toothpick.reset()
    Trampolin::class.java.getDeclaredField("jumped").apply { isAccessible = true }.setBoolean(null, false)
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
