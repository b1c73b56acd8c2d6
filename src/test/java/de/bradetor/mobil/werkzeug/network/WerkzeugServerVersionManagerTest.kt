/*
 * Feeds WerkzeugServerVersionManager two server versions and checks what it stores, which
 * capability it switches on and whether it queues a sync.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import de.bradetor.mobil.commons.network.version.Version
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.model.Settings
import de.velvorio.ms.util.kiste.runtime.Kiste
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WerkzeugServerVersionManagerTest {

    @Test
    fun aServerThatNewlyOffersProfileActionsGetsTheProfileSyncedAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Kiste.init(app)
        startWorkManager(app)
        val settings = Settings()
        // Built with a plain Settings and a real ComService, so queued work lands in the
        // WorkManager started above.
        val manager = WerkzeugServerVersionManager(settings, ComService(app)).ensureStaticCurrent()
        val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("comservice").get().size }

        // At 3.24.0 the version is stored, but PROFIL_EINSTELLUNGEN_AKTIONEN stays off and no
        // comservice work is queued.
        manager.onInterceptVersion(Version(3, 24, 0))
        assertEquals("3.24.0", settings.lastKnownServerVersion)
        assertFalse(Capabilities.PROFIL_EINSTELLUNGEN_AKTIONEN.isSupported)
        assertEquals(0, queued())

        // At 3.25.0 that capability turns on and one comservice sync is queued.
        manager.onInterceptVersion(Version(3, 25, 0))
        assertEquals("3.25.0", settings.lastKnownServerVersion)
        assertTrue(Capabilities.PROFIL_EINSTELLUNGEN_AKTIONEN.isSupported)
        assertEquals(1, queued())
    }
}
