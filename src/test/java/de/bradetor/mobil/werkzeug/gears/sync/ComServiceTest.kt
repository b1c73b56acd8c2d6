/*
 * Runs the master-data sync through WorkManager against a GearsTestServer that reports one new and
 * one deleted category. It then checks both what the app asked for and what it stored. The stale
 * category k3 is saved before the sync so that its removal can be seen.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import android.content.Context
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.gears.GearsTestServer
import de.bradetor.mobil.werkzeug.gears.awaitMain
import de.bradetor.mobil.werkzeug.gears.offMain
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.model.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ComServiceTest {

    /**
     * Only two paths get an answer; the change list marks k1 NEW and k3 DELETE and says no further
     * changes follow.
     */
    private val server = GearsTestServer { path, _ ->
        when (path) {
            "aenderungen/0" -> """{"aenderungen":[
                {"uuid":"k1","typ":"KATEGORIE","aktion":"NEW","zeitstempel":"2026-12-17T08:00:00.000Z"},
                {"uuid":"k3","typ":"KATEGORIE","aktion":"DELETE","zeitstempel":"2026-12-17T08:00:01.000Z"}],
                "weitereAenderungen":false}"""
            "stammdaten/kategorien/list" -> """[{"uuid":"k1","bezeichnung":"Bohrer"}]"""
            else -> null
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theMasterDataSyncStoresWhatTheServerListsAndDeletesWhatItMarksDeleted() {
        val scope = server.connectApp()
        scope.getInstance(Settings::class.java).setShouldCheckNetworkForSync(false)
        val kategorien = scope.getInstance(KategorieRepository::class.java)
        offMain { kategorien.save(Kategorie().apply { uuid = "k3"; bezeichnung = "Alt" }) }

        // WorkManager starts from the androidx.startup provider the manifest declares, which Robolectric leaves to the
        // test; it runs work only in the app's main process, whose name a device puts into the ApplicationInfo.
        ApplicationProvider.getApplicationContext<Context>().applicationInfo.let { it.processName = it.packageName }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.bradetor.mobil.werkzeug.androidx-startup")
        // Jobs are scheduled only after the startup provider is set up, so WorkManager is
        // initialised by then.
        scope.getInstance(ComService::class.java).scheduleJobs("Test", SyncSubject.STAMMDATEN)
        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        // Waits until the unique work comservice exists and every part of it has finished; an
        // empty list is not enough because all would be true on it.
        awaitMain { workManager.getWorkInfosForUniqueWork("comservice").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }

        // Only the uuid marked NEW is requested; k3, marked DELETE, is not.
        assertEquals(listOf("k1"), server.requestsTo("stammdaten/kategorien/list").single().asJsonArray.map { it.asString })
        // k3 is gone, and k1 holds the name from the list answer.
        assertEquals(listOf("k1" to "Bohrer"), offMain { kategorien.getAllBlocking().map { it.uuid to it.bezeichnung } })
    }
}
