package de.bradetor.mobil.werkzeug.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungFragment
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugBookingDoneEvent
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragmentDirections
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugFragmentDirections
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.Trampolin
import de.velvorio.ms.util.trampolin.room.DatabaseProvider
import de.bradetor.mobil.commons.utils.InitSettings
import localserver.LocalPdsServer
import java.nio.file.Path
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The screens of issue 11, each started from MainActivity under the app's own Application, with
 * the app's database filled the way the master-data sync stores it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** One category with one tool, linked to the user's Mandant as ListWerkzeugeService stores it. */
    private fun syncTool() = bg {
        val db = DatabaseProvider.get(AppDatabase::class.java)
        db.kategorieDao().insert(Kategorie().apply { uuid = "k1"; bezeichnung = "Bohrmaschinen" })
        db.werkzeugDao().insert(Werkzeug("w1", "Bohrhammer", "INV-1", "k1", DateTime(2020, 1, 2, 3, 4), null, 99.5,
            listOf("4711"), null, null, null, null, null, null, null))
        WerkzeugRepository(db.werkzeugDao(), db).linkToMandant("w1", "m1")
    }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    private val MainActivity.current get() = navController.currentDestination?.id

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun resetProcessState() = forgetEarlierJump()
    }

    /** The server the app's setup left configured: the local one (stubs/server). */
    @Before
    fun configureServer() {
        val port = LocalPdsServer.start(0, Path.of("stubs/server/data.json"))
        Trampolin.getAppScope().getInstance(InitSettings::class.java).apply {
            serverUrl = "https://localhost:$port/mobil"
            deviceId = "werkstatt-tablet-01"
        }
    }

    @After
    fun afterEach() {
        LocalPdsServer.stop()
        resetProcessState()
    }

    @Test
    fun toolListShowsSyncedToolAndOpensItsDetails() {
        syncTool()
        val activity = start()
        assertEquals(R.id.nav_werkzeuge, activity.current)
        val list = activity.findViewById<View>(R.id.nav_host_container)
        assertTrue(list.texts().contains("Bohrmaschinen"))

        EventBus.getDefault().post(WerkzeugFragmentDirections.openDetails("w1", false, true))
        idle()
        assertEquals(R.id.werkzeugDetailsFragment, activity.current)
        assertTrue(activity.findViewById<View>(R.id.nav_host_container).texts().contains("Bohrhammer"))
    }

    @Test
    fun scanCollectsMatchingToolAndReportsCodeWithoutTool() {
        syncTool()
        val activity = start()
        EventBus.getDefault().post(WerkzeugFragmentDirections.openScan("4711"))
        idle()
        assertEquals(R.id.werkzeugScanFragment, activity.current)
        val scanned = activity.findViewById<View>(R.id.nav_host_container)
        assertTrue(scanned.texts().contains("Bohrhammer"))

        activity.navController.navigateUp()
        EventBus.getDefault().post(WerkzeugFragmentDirections.openScan("0000"))
        idle()
        assertEquals("Es wurde kein Werkzeug für '0000' gefunden.", ShadowToast.getTextOfLatestToast())
    }

    private fun MainActivity.booking() = (supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        .childFragmentManager.primaryNavigationFragment as WerkzeugbuchungFragment).viewModel

    @Test
    fun bookingWizardWaitsForTheScanOfAnIssuedToolAndTakesAReturnStraightToItsDetails() {
        syncTool()
        val activity = start()
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.ENTNAHME, listOf("w1"))))
        idle()
        val issue = activity.booking()
        assertEquals(BuchungStateType.SCAN_FOR_ENTNAHME, issue.currentState.get()?.type)
        issue.onBarcodeScanned(BarcodeData("0000", Barcode.QR_CODE, false, 0, null))
        idle()
        assertEquals(BuchungStateType.SCAN_FOR_ENTNAHME, issue.currentState.get()?.type)

        activity.navController.navigateUp()
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.RUECKNAHME, listOf("w1"))))
        idle()
        assertEquals(BuchungStateType.EDIT_DETAILS, activity.booking().currentState.get()?.type)
    }

    @Test
    fun navigationFollowsTheEventsTheScreensPost() {
        val activity = start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        // sticky tab change with a follow-up direction, consumed once
        EventBus.getDefault().postSticky(ChangeToNavEvent(R.id.nav_wartung, WartungFragmentDirections.openWartungsDetails("w1", "a1")))
        idle()
        assertEquals(R.id.wartungDetailFragment, activity.current)
        assertNull(EventBus.getDefault().getStickyEvent(ChangeToNavEvent::class.java))

        // booking from the maintenance tab, closed again by its result
        activity.bottomNavControls.selectItem(R.id.nav_wartung)
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.RUECKNAHME, listOf("w1"))))
        idle()
        assertEquals(R.id.werkzeugbuchungFragment, activity.current)
        EventBus.getDefault().postSticky(WerkzeugBookingDoneEvent(emptyList(), BuchungsTyp.RUECKNAHME))
        idle()
        assertEquals(R.id.nav_wartung, activity.current)

        // the message notification opens the messages tab
        val fromNotification = start(Intent(app, MainActivity::class.java).putExtra("EXTRA_MELDUNG", "EXTRA_MELDUNG"))
        assertEquals(R.id.nav_meldungen, fromNotification.current)
    }
}
