/*
 * Drives MainActivity end to end under Robolectric against a LocalPdsServer that each test starts
 * on a free port. configureServer points InitSettings at that server, and most tests call
 * syncFromServer before start() so that the lists hold the served data. The helpers poll the view
 * tree in steps of about 200 ms rather than waiting on callbacks. texts() and views() flatten the
 * tree, tap and waitForText retry until a label shows, and choose, weiter and waitFor drive the
 * booking wizard and its selection screens. afterEach stops the server and clears the chunk
 * property so that the next test starts fresh.
 */
package de.bradetor.mobil.werkzeug.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType
import de.bradetor.mobil.werkzeug.ui.buchung.SelectLagerortActivity
import de.bradetor.mobil.werkzeug.ui.buchung.SelectPersonActivity
import de.bradetor.mobil.werkzeug.ui.buchung.SelectVorgangActivity
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungFragment
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugBookingDoneEvent
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragmentDirections
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugFragment
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugFragmentDirections
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsFragmentDirections
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.utils.InitSettings
import localserver.LocalPdsServer
import de.bradetor.mobil.commons.sync.fcm.FirebaseCloudMessaging
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.werkzeug.network.FirebaseCallbacks
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.nio.file.Path
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The main screens, each started from MainActivity under the app's own Application, with
 * the app's database filled the way the master-data sync stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class MainActivityTest {


    /** Lets 200 ms pass on the main thread (animations, a snapping list) while the background work runs. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }

    /** The app's initial sync against the local server fills its database, as after the app's setup. */
    private fun syncFromServer() {
        // FirebaseCloudMessaging is initialised before its token is requested, and the sync is
        // started only when the token task completes, with that task's result.
        FirebaseCloudMessaging.init(ApplicationProvider.getApplicationContext(), FirebaseCallbacks())
        // The sync callback may report from another thread, so statuses arrive through a blocking
        // queue that the test thread polls.
        val statuses = LinkedBlockingQueue<StammdatenSyncStatus>()
        FirebaseCloudMessaging.getToken().addOnCompleteListener {
            Trampolin.getAppScope().getInstance(StammdatenSyncService::class.java).syncInitial({ statuses.add(it) }, it.result)
        }
        // 1200 polls of up to 50 ms each make the 60 s in the error below. When a poll gets
        // nothing, the main looper is idled so that work posted to it can go on.
        repeat(1200) {
            val status = statuses.poll(50, TimeUnit.MILLISECONDS) ?: return@repeat shadowOf(Looper.getMainLooper()).idle()
            // Any FAILED status ends the test at once, with that status's title as the message.
            assertTrue(status.getTitle(), status.state != State.FAILED)
            // The sync counts as done only when SUCCESS is reported for the last ChangeSubject
            // constant; earlier subjects reaching SUCCESS keep the loop going.
            if (status.state == State.SUCCESS && status.typ == ChangeSubject.values().last()) return
        }
        throw AssertionError("no initial sync in 60 s")
    }

    /**
     * setup() takes the activity through its creation and resume, and idle() then lets the first
     * screen draw and load.
     */
    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    /**
     * Null when the NavController has no current destination.
     */
    private val MainActivity.current get() = navController.currentDestination?.id

    /**
     * The order of the branches matters. TextInputLayout is itself a ViewGroup, so it must be
     * checked before the generic branch or its hint would be lost. It contributes its hint and
     * then only its first child. For example, an empty field with the hint "Vorgang" gives
     * ["Vorgang", ""], and a null hint gives "null".
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is TextInputLayout -> listOf(hint.toString()) + getChildAt(0).texts()
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOfNotNull(contentDescription?.toString())
    }

    companion object {
        // from stubs/server/data.json
        const val BOHRHAMMER = "00000000-0000-4000-8000-100000000001"
        const val AKKU_BOHRSCHRAUBER = "00000000-0000-4000-8000-100000000002"
        const val LASER = "00000000-0000-4000-8000-100000000004"
        const val KERNBOHRGERAET = "00000000-0000-4000-8000-100000000005"
        const val LASER_AUSLEIHE = "00000000-0000-4000-8000-240000000001"
        const val LASER_AUSGABE_FOTO = "00000000-0000-4000-8000-250000000004"

        /**
         * Runs forgetEarlierJump() before the first test; afterEach calls this same function after
         * every test.
         */
        @BeforeClass
        @JvmStatic
        fun resetProcessState() = forgetEarlierJump()
    }

    /** The server the app's setup left configured: the local one (stubs/server); WorkManager as its startup provider starts it. */
    @Before
    fun configureServer() {
        startWorkManager(ApplicationProvider.getApplicationContext())
        // documents come down in chunks of 256 bytes
        System.setProperty("pds.downloadChunk", "256")
        // Port 0 is passed in, and the port that comes back, not 0, goes into serverUrl.
        val port = LocalPdsServer.start(0, Path.of("stubs/server/data.json"))
        // Points the app at the local server over https under the path /mobil, with a fixed device
        // and user; these values are set on the app-scoped InitSettings that the sync reads.
        Trampolin.getAppScope().getInstance(InitSettings::class.java).apply {
            serverUrl = "https://localhost:$port/mobil"
            deviceId = "werkstatt-tablet-01"
            userId = "00000000-0000-4000-8000-160000000001"
            setServerWithCertificate(true)
        }
    }

    @After
    fun afterEach() {
        // Clearing the property matters because System properties outlive the test, and the next
        // test would otherwise still see the 256-byte chunk size.
        LocalPdsServer.stop()
        System.clearProperty("pds.downloadChunk")
        resetProcessState()
    }

    @Test
    fun toolListShowsSyncedToolAndOpensItsDetails() {
        syncFromServer()
        val activity = start()
        assertEquals(R.id.nav_werkzeuge, activity.current)
        val list = activity.findViewById<View>(R.id.nav_host_container)
        // The category heading must show before it can be tapped, and the tap is what makes the
        // tool underneath it appear.
        list.waitForText("Elektrowerkzeuge")
        tap(activity, "Elektrowerkzeuge")
        list.waitForText("Akku-Bohrschrauber-Set 18 V")

        // Navigation is driven by posting the generated Directions on the default EventBus; the
        // assertion that follows shows that MainActivity navigates on them.
        EventBus.getDefault().post(WerkzeugFragmentDirections.openDetails(BOHRHAMMER, false, true))
        idle()
        assertEquals(R.id.werkzeugDetailsFragment, activity.current)
        val details = activity.findViewById<View>(R.id.nav_host_container)
        listOf("Bohrhammer SDS-max 8 kg", "Zusatzhandgriff", "BH-88213-X").forEach { details.waitForText(it) }

        // an issue of the tool, with its details
        EventBus.getDefault().post(WerkzeugDetailsFragmentDirections.openAusgabe(LASER_AUSLEIHE))
        idle()
        assertEquals(R.id.werkzeugAusgabeDetailsFragment, activity.current)
        val issue = activity.findViewById<View>(R.id.nav_host_container)
        issue.waitForText("für Aufmaß")

        // the photo of the issue comes down in chunks from the control that shows the download
        startWorkManager(ApplicationProvider.getApplicationContext(), runWork = true)
        // Labels come from the app's string resources, so the test follows whatever text the app
        // shows.
        val (download, delete) = listOf(R.string.herunterladen, R.string.loeschen).map { activity.getString(it) }
        // Matches only a shown view whose whole text list is exactly [label]; a container that
        // also holds other texts doesn't count, unlike in tap, which uses contains.
        val shown = { label: String -> issue.views().any { it.isShown && it.texts() == listOf(label) } }
        issue.waitForText(download)
        tap(activity, download)
        // Up to 300 rounds of about 200 ms each (about 60 s) for the delete control to replace the
        // download control.
        repeat(300) { if (!shown(delete)) idle() }
        assertFalse(shown(download))
        // The blocking repository call runs on a separate thread, and get() waits for its result.
        val photo = Executors.newSingleThreadExecutor().submit<DMSEntry> {
            Trampolin.getAppScope().getInstance(FotoRepository::class.java).getDocumentForIdBlocking(LASER_AUSGABE_FOTO)
        }.get().photoFile
        // The expected bytes come from the same data.json the server serves. single() fails unless
        // exactly one document has this dmsUUID. Equal arrays show that the 256-byte chunks were
        // put back together in full and in order.
        val served = JsonParser.parseString(Path.of("stubs/server/data.json").toFile().readText()).asJsonObject
            .getAsJsonArray("dokumente").map { it.asJsonObject }.single { it["dmsUUID"].asString == LASER_AUSGABE_FOTO }
        assertArrayEquals(Base64.getDecoder().decode(served["base64"].asString), photo.readBytes())
        // downloaded, the photo opens and its delete control deletes it
        tap(activity, activity.getString(R.string.foto_detail_title))
        // Tapping the photo must start FotoActivity for a result; the shadow hands over that
        // pending intent.
        assertEquals(FotoActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        tap(activity, delete)
        // Up to 50 rounds (about 10 s) for the download control to return once the file is gone.
        repeat(50) { if (!shown(download)) idle() }
        assertFalse(photo.exists())
        assertTrue(shown(download))
    }

    @Test
    fun searchAndTheFilterDrawerNarrowTheToolList() {
        syncFromServer()
        val activity = start()
        // Reaches the WerkzeugFragment's filter service so that the search query can be set
        // directly, without typing.
        val filter = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as WerkzeugFragment).viewModel.werkzeugFilterService
        val list = activity.findViewById<View>(R.id.swipe_refresh_layout)
        // With "Laser" as the query, the rangefinder must show and the hammer must be gone; the
        // query is then emptied so that only the drawer's choices narrow the list below.
        filter.query.value = "Laser"
        list.waitForText("Laser-Entfernungsmesser 100 m")
        assertFalse(list.texts().contains("Bohrhammer SDS-max 8 kg"))
        filter.query.value = ""

        // the filter icon opens the drawer (its frames drawn as the screen draws them)
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer)
        // Each of the 40 rounds lets the DrawerLayout advance its slide by computeScroll and then
        // moves the main looper 20 ms forward, so about 800 ms in all.
        val settle = { repeat(40) { drawerLayout.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        activity.findViewById<View>(R.id.filter).performClick()
        settle()
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.END))
        val drawer = activity.findViewById<View>(R.id.nav_view)

        // one category and one state chosen there: all others taken out
        listOf(Triple(R.id.txt_categories_all, R.id.chips_category, "Messtechnik"), Triple(R.id.txt_status_all, R.id.chips_status, "Ausgeliehen"))
            .forEach { (all, chips, chosen) ->
                tap(activity, activity.getString(R.string.remove_all), drawer.findViewById(all))
                // Both taps are limited to views inside the drawer's own groups, so a label like
                // "Messtechnik" shown elsewhere, such as in the list, isn't hit.
                tap(activity, chosen, drawer.findViewById(chips))
            }
        // and a storage place chosen in its selection screen
        tap(activity, activity.getString(R.string.lagerort_hinzufuegen), drawer)
        // The storage place comes from a second activity. Its starting intent is taken from the
        // shadow, that activity is built and driven to done, and its result code and intent are
        // fed back with receiveResult as the system would.
        val selection = shadowOf(activity).nextStartedActivityForResult
        val select = Robolectric.buildActivity(SelectLagerortActivity::class.java, selection.intent).setup().get()
        tap(select, "Regal B")
        shadowOf(select).clickMenuItem(R.id.action_done)
        shadowOf(activity).receiveResult(selection.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        idle()
        tap(activity, activity.getString(R.string.close_filter), drawer)
        settle()
        // isDrawerVisible is false only when the drawer is fully off the screen, not merely
        // closing.
        assertFalse(drawerLayout.isDrawerVisible(GravityCompat.END))

        // exactly the matching tool: the laser rangefinder (Messtechnik, Regal B, out with Jonas)
        tap(activity, "Messtechnik", list)
        list.waitForText("Laser-Entfernungsmesser 100 m")
        val tools = listOf("Bohrhammer SDS-max 8 kg", "Akku-Bohrschrauber-Set 18 V", "Akku 18 V 5,0 Ah", "Laser-Entfernungsmesser 100 m",
            "Kernbohrgerät 2200 W", "Scherenarbeitsbühne 8 m", "Gerätetester DGUV V3", "Digitalmultimeter CAT IV")
        // Only tool names and category headings are kept, in the order they appear in the tree.
        // The list must hold the one category and its one tool and nothing from the other
        // categories.
        assertEquals(listOf("Messtechnik", "Laser-Entfernungsmesser 100 m"),
            list.texts().filter { it in tools + listOf("Elektrowerkzeuge", "Messtechnik", "Maschinen und Geräte") })
    }

    @Test
    fun scanCollectsMatchingToolAndReportsCodeWithoutTool() {
        syncFromServer()
        val activity = start()
        // Posting openScan with a code opens the scan screen, which must show the tool that
        // carries that code.
        EventBus.getDefault().post(WerkzeugFragmentDirections.openScan("WZ-1001"))
        idle()
        assertEquals(R.id.werkzeugScanFragment, activity.current)
        val scanned = activity.findViewById<View>(R.id.nav_host_container)
        scanned.waitForText("Bohrhammer SDS-max 8 kg")

        activity.navController.navigateUp()
        // After going back, a code that no tool carries must produce this toast; the destination
        // isn't checked.
        EventBus.getDefault().post(WerkzeugFragmentDirections.openScan("0000"))
        idle()
        assertEquals("Es wurde kein Werkzeug für '0000' gefunden.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The cast fails unless the booking fragment is the nav host's current primary fragment, so
     * this is only called once a booking has been started.
     */
    private fun MainActivity.booking() = (supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        .childFragmentManager.primaryNavigationFragment as WerkzeugbuchungFragment).viewModel

    /**
     * Pre-order: each view comes before its children. tap relies on this, because lastOrNull then
     * finds the deepest match in the last matching branch.
     */
    private fun View.views(): List<View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    /** Taps the innermost view that shows [label] (or the clickable in it or around it), once it shows, as a person does. */
    private fun tap(activity: android.app.Activity, label: String, within: View = activity.window.decorView) {
        // Parents match too, since their texts include their children's texts. Of the matches, the
        // last one is the innermost view showing the label.
        val clickable = {
            within.views().lastOrNull { it.isShown && it.texts().any { t -> t.contains(label) } }?.let { shown ->
                val tappable = { v: View -> v.hasOnClickListeners() || v is android.widget.CompoundButton }
                // A tappable descendant (the shown view itself first) is preferred. Only if there
                // is none does the search walk up through the parents. A CompoundButton counts
                // even when it has no click listeners.
                shown.views().firstOrNull(tappable) ?: generateSequence(shown) { it.parent as? View }.firstOrNull(tappable)
            }
        }
        // Up to 100 tries, each followed by idle(), so about 20 s. On the first hit the view is
        // clicked, the screen is idled once, and the function returns.
        repeat(100) { clickable()?.let { it.performClick(); return idle() } ?: idle() }
        throw AssertionError("nothing to tap shows '$label': " + activity.window.decorView.texts())
    }

    /** Scrolls the wizard's sections to their end and taps [label] ("Weiter") there. */
    private fun weiter(activity: MainActivity, label: String = activity.getString(R.string.weiter)) {
        // Scrolls to the last section so that the button there is laid out and shown before tap
        // looks for it.
        activity.findViewById<RecyclerView>(R.id.rcv_sections).run { scrollToPosition(adapter!!.itemCount - 1) }
        idle()
        tap(activity, label)
    }

    /** Taps the wizard's [field], picks [entry] in the selection [screen] it starts and hands the choice back. */
    private fun choose(activity: MainActivity, field: String, screen: Class<out android.app.Activity>, entry: String) {
        // Tapping the field must start a selection activity for a result; the chosen entry returns
        // through receiveResult exactly as the storage-place choice does in the filter test.
        tap(activity, field)
        val selection = shadowOf(activity).nextStartedActivityForResult
        val select = Robolectric.buildActivity(screen, selection.intent).setup().get()
        idle()
        tap(select, entry)
        shadowOf(activity).receiveResult(selection.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        idle()
    }

    /** Waits until [text] shows, scrolling the screen's lists down as a person does. */
    private fun View.waitForText(text: String) {
        repeat(100) {
            // contains on the list means an exact match of one entry, not a substring. Each failed
            // round scrolls every RecyclerView and NestedScrollView 100 px down before idling, for
            // at most 100 rounds.
            if (texts().contains(text)) return
            views().filter { it is RecyclerView || it is androidx.core.widget.NestedScrollView }.forEach { it.scrollBy(0, 100) }
            idle()
        }
        throw AssertionError("'$text' not among " + texts())
    }

    private fun WerkzeugbuchungViewModel.waitFor(state: BuchungStateType) {
        // Up to 200 rounds of about 200 ms (about 40 s). The final assertEquals reports the state
        // actually reached.
        repeat(200) { if (currentState.get()?.type == state) return; idle() }
        assertEquals(state, currentState.get()?.type)
    }

    @Test
    fun bookingWizardWaitsForTheScanOfTheToolsToIssue() {
        syncFromServer()
        // Turning off issuing without a scan before the activity starts makes the wizard stop at
        // SCAN_FOR_ENTNAHME.
        Trampolin.getAppScope().getInstance(Settings::class.java).isAusgabeOhneScanMoeglich = false
        val activity = start()
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.ENTNAHME, listOf(AKKU_BOHRSCHRAUBER))))
        idle()
        val issue = activity.booking()
        assertEquals(BuchungStateType.SCAN_FOR_ENTNAHME, issue.currentState.get()?.type)
        // A code that belongs to no tool of the booking leaves the wizard where it is.
        issue.onBarcodeScanned(BarcodeData("0000", Barcode.QR_CODE, false, 0, null))
        idle()
        assertEquals(BuchungStateType.SCAN_FOR_ENTNAHME, issue.currentState.get()?.type)
        // The drill set's own code lets the wizard go on to the details.
        issue.onBarcodeScanned(BarcodeData("WZ-1002", Barcode.QR_CODE, false, 0, null))
        issue.waitFor(BuchungStateType.EDIT_DETAILS)
    }

    @Test
    fun issuesAToolForAProjectChosenInItsSelectionScreenAndTakesBackAnIssuedOne() {
        syncFromServer()
        val activity = start()
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.ENTNAHME, listOf(AKKU_BOHRSCHRAUBER))))
        idle()
        val issue = activity.booking()
        // Without that setting changed, the issue goes straight to EDIT_DETAILS.
        issue.waitFor(BuchungStateType.EDIT_DETAILS)

        // The project field is found by its label, and the chosen project's name must then show on
        // the booking screen.
        choose(activity, activity.getString(R.string.vorgang), SelectVorgangActivity::class.java, "Neubau Kita Sonnenweg")
        assertTrue(activity.findViewById<View>(R.id.nav_host_container).texts().any { it.contains("Neubau Kita Sonnenweg") })

        weiter(activity)
        issue.waitFor(BuchungStateType.BOOKING_FINISHED)

        // After going back, a return of the laser is started as a new booking on the same
        // activity.
        activity.navController.navigateUp()
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.RUECKNAHME, listOf(LASER))))
        idle()
        val giveBack = activity.booking()
        giveBack.waitFor(BuchungStateType.EDIT_DETAILS)
        weiter(activity)
        giveBack.waitFor(BuchungStateType.BOOKING_FINISHED)
    }

    @Test
    fun afterAPartialFailureThePersonChosenAgainBooksTheToolLeft() {
        syncFromServer()
        val activity = start()
        // Anna Becker, the device's Monteur, lacks the core drill's qualification; Lea Hoffmann has it and its reservation
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.ENTNAHME, listOf(AKKU_BOHRSCHRAUBER, KERNBOHRGERAET))))
        idle()
        val issue = activity.booking()
        // Idles only while the wizard is still preparing; the loop itself always runs its 200
        // rounds.
        repeat(200) { if (issue.currentState.get()?.type == BuchungStateType.PREPARING) idle() }
        weiter(activity)
        issue.waitFor(BuchungStateType.SUMMARY)
        // On the summary the button is labelled with the issue action's string rather than the
        // usual next label.
        weiter(activity, activity.getString(R.string.entnehmen))
        // the drill set is booked, the core drill is refused
        repeat(200) { if (ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true) idle() }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        issue.waitFor(BuchungStateType.SUMMARY)
        // Back from the summary leads to the general step, where the person can be changed.
        activity.onBackPressed()
        issue.waitFor(BuchungStateType.EDIT_GENERAL)

        // The person field is found by the name it shows at that moment, and the other person is
        // picked in SelectPersonActivity.
        choose(activity, "Anna Becker", SelectPersonActivity::class.java, "Hoffmann, Lea")
        weiter(activity)
        issue.waitFor(BuchungStateType.SUMMARY)
        weiter(activity, activity.getString(R.string.entnehmen))
        issue.waitFor(BuchungStateType.BOOKING_FINISHED)
    }

    @Test
    fun checklistOfTheToolInMaintenanceIsAnsweredAndTheMaintenanceClosedAgainstTheServer() {
        syncFromServer()
        val activity = start()
        activity.bottomNavControls.selectItem(R.id.nav_wartung)
        val screen = activity.findViewById<View>(R.id.nav_host_container)
        // The count text shows one open checklist before it is answered.
        screen.waitForText("1 von 1 offen")
        tap(activity, "Scherenarbeitsbühne 8 m")
        assertEquals(R.id.wartungDetailFragment, activity.current)
        tap(activity, "Sichtprüfung Elektrowerkzeug")
        assertEquals(R.id.wartungChecklisteFragment, activity.current)
        // Answering "yes" and picking the second spinner entry makes a text field appear, which
        // the wait below checks for.
        activity.findViewById<android.widget.RadioButton>(R.id.yes).performClick()
        activity.findViewById<android.widget.Spinner>(R.id.combobox).setSelection(1)
        screen.waitForText("Text")
        // The text is set between requestFocus and clearFocus, as typing into the field and
        // leaving it would.
        activity.findViewById<TextView>(R.id.input).apply { requestFocus(); text = "Leitung erneuert"; clearFocus() }
        idle()
        // Two steps up lead back from the checklist, through the maintenance details, to the list.
        activity.navController.navigateUp()
        activity.navController.navigateUp()
        screen.waitForText("0 von 1 offen")

        // Selects the tool and then presses the finish button; this starts a return booking, and
        // the maintenance list must be empty once that booking finishes.
        activity.findViewById<View>(R.id.chk_werkzeug).performClick()
        idle()
        activity.findViewById<View>(R.id.wartung_list_finish_wartung_fab).performClick()
        idle()
        val giveBack = activity.booking()
        giveBack.waitFor(BuchungStateType.EDIT_DETAILS)
        weiter(activity)
        giveBack.waitFor(BuchungStateType.BOOKING_FINISHED)
        activity.bottomNavControls.selectItem(R.id.nav_wartung)
        activity.findViewById<View>(R.id.nav_host_container).waitForText(activity.getString(R.string.keine_werkzeuge_in_wartung))
    }

    @Test
    fun navigationFollowsTheEventsTheScreensPost() {
        // No sync is done here: this test checks only the navigation that the posted events cause.
        val activity = start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        // sticky tab change with a follow-up direction, consumed once
        EventBus.getDefault().postSticky(ChangeToNavEvent(R.id.nav_wartung, WartungFragmentDirections.openWartungsDetails("w1", "a1")))
        idle()
        assertEquals(R.id.wartungDetailFragment, activity.current)
        // Once MainActivity has acted on it, the sticky event must have been removed, so that it
        // can't be replayed.
        assertNull(EventBus.getDefault().getStickyEvent(ChangeToNavEvent::class.java))

        // booking from the maintenance tab, closed again by its result
        activity.bottomNavControls.selectItem(R.id.nav_wartung)
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.RUECKNAHME, listOf("w1"))))
        idle()
        assertEquals(R.id.werkzeugbuchungFragment, activity.current)
        // The sticky done event takes the activity back to the maintenance tab the booking was
        // started from.
        EventBus.getDefault().postSticky(WerkzeugBookingDoneEvent(emptyList(), BuchungsTyp.RUECKNAHME))
        idle()
        assertEquals(R.id.nav_wartung, activity.current)

        // the message notification opens the messages tab
        val fromNotification = start(Intent(app, MainActivity::class.java).putExtra("EXTRA_MELDUNG", "EXTRA_MELDUNG"))
        assertEquals(R.id.nav_meldungen, fromNotification.current)
    }
}
