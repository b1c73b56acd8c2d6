/*
 * Robolectric tests that drive MainActivity's tabs and screens as a user would, against the rows
 * ScreenFixture seeds. They check what each action leaves in the views, the database, started
 * intents, notifications or the local server. Before each test, start() sets up WorkManager,
 * reports NFC as present, fills the database and builds MainActivity; forget() stops the local
 * server afterwards. Helpers pick the shown fragment from the nav host, find a list in it and a
 * row by its text, and await polls a condition between idle() passes. The photo tests connect to
 * LocalPdsServer, sync, then add or edit a photo through FotoActivity and check the result on the
 * tool, on disk and on the server.
 */
package de.bradetor.mobil.werkzeug.ui

import android.app.NotificationManager
import android.Manifest
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import androidx.work.WorkManager
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.sync.dimex.DimexComponent
import de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddFragment
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugFragmentDirections
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsFragment
import java.io.ByteArrayOutputStream
import localserver.LocalPdsServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.MotionEvent
import android.provider.Settings as AndroidSettings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import de.bradetor.mobil.commons.ui.impressum.ImpressumActivity
import de.bradetor.mobil.commons.ui.qr.InitQrActivity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.PDSApplication
import de.bradetor.mobil.werkzeug.base.connectToLocalServer
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.gears.sync.stammdaten.ListMeldungenService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.ScreenFixture.bg
import de.bradetor.mobil.werkzeug.ui.ScreenFixture.idle
import de.bradetor.mobil.werkzeug.ui.ScreenFixture.rowTexts
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungFragment
import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungStateType
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBild
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import org.robolectric.annotation.GraphicsMode
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailFragment
import de.bradetor.mobil.werkzeug.ui.main.MainActivity
import de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenFragment
import de.bradetor.mobil.werkzeug.ui.nfcadmin.NfcWriteActivity
import de.bradetor.mobil.werkzeug.ui.nfcadmin.SelectWerkzeugActivity
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertFragment
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType
import de.bradetor.mobil.werkzeug.ui.settings.SettingsFragment
import de.bradetor.mobil.werkzeug.ui.settings.WebviewDialog
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragment
import de.bradetor.mobil.werkzeug.ui.wartung.checkliste.WartungChecklisteFragment
import de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailFragment
import de.velvorio.ms.util.schnipsel.enums.SchnipselState
import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelView
import de.velvorio.ms.util.trampolin.Trampolin
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Each job is reached as a user reaches it: from MainActivity, through the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PDSApplication::class)
class ScreenJobsTest {

    /**
     * Set in start() for every test; the notification test replaces it with an activity built from
     * the notification's intent, and the helpers read this field.
     */
    private lateinit var main: MainActivity

    companion object {
        // records of stubs/server/data.json
        const val BOHRHAMMER = "00000000-0000-4000-8000-100000000001"
        /**
         * Like BOHRHAMMER, used only by the photo tests, which sync with the local server before
         * opening these tools' details.
         */
        const val KERNBOHRGERAET = "00000000-0000-4000-8000-100000000005"

        /**
         * Also runs once before the first test, so that test starts from the same state that
         * forget() leaves after each test.
         */
        @BeforeClass @JvmStatic
        fun jumpAfresh() = forgetEarlierJump()
    }

    /**
     * Runs after every test, including tests that never connected to the local server.
     */
    @After
    fun forget() {
        LocalPdsServer.stop()
        forgetEarlierJump()
    }

    @Before
    fun start() {
        // WorkManager is set up before the fill and the activity, and NFC is reported present both
        // by the adapter shadow and as a package manager feature, all before MainActivity is
        // built.
        startWorkManager(ApplicationProvider.getApplicationContext())
        // a device with NFC
        org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(ApplicationProvider.getApplicationContext<PDSApplication>().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        // The rows must be in before MainActivity is set up so its first screen and the tabs load
        // them; idle() then lets those loads reach the views.
        ScreenFixture.fill()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Selecting a bottom navigation item does not show the new screen at once, so idle() runs
     * before the new screen is read.
     */
    private fun tab(id: Int): Fragment {
        main.bottomNavControls.selectItem(id)
        idle()
        return current()
    }

    /**
     * The shown screen is the nav host's primary navigation fragment; both !! throw if nothing has
     * been navigated to yet.
     */
    private fun current(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * With id 0 the first RecyclerView of a depth-first walk is taken; a screen with several lists
     * needs the list's id, as the reservations test passes.
     */
    private fun list(f: Fragment, id: Int = 0): RecyclerView =
        if (id != 0) f.requireView().findViewById(id) else ScreenFixture.views(f.requireView()).filterIsInstance<RecyclerView>().first()

    /**
     * Looks only at attached children, so the list must be laid out first, for example by
     * rowTexts. Rows match by prefix, and NoSuchElementException is thrown when no row's text
     * starts with text.
     */
    private fun RecyclerView.rowWith(text: String): android.view.View =
        (0 until childCount).map(::getChildAt).first { ScreenFixture.texts(it).any { t -> t.startsWith(text) } }

    @Test
    fun maintenanceTabListsToolsInMaintenanceAndPlannedOnesDueBeforeUpcomingForBooking() {
        // Page 0 of the maintenance pager lists tools in maintenance; Leiter is the tool seeded
        // with an open WARTUNG issue.
        val wartung = tab(R.id.nav_wartung) as WartungFragment
        val pages = wartung.childFragmentManager.fragments
        assertTrue(list(pages[0]).rowTexts().contains("Leiter"))
        // Switching to page 1 without animation makes the pager create the planned page, which is
        // then taken as the last fragment added.
        wartung.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.wartungViewPager).setCurrentItem(1, false)
        idle()
        val geplant = wartung.childFragmentManager.fragments.last()
        val rows = list(geplant)
        val planned = rows.rowTexts()
        // Checks the order within the flat text list: due header, Hubsteiger (due today), upcoming
        // header, then Gurt (due in 30 days).
        assertTrue(planned.indexOf("Fällige Wartungen") < planned.indexOf("Hubsteiger"))
        assertTrue(planned.indexOf("Hubsteiger") < planned.indexOf("Anstehende Wartungen"))
        assertTrue(planned.indexOf("Anstehende Wartungen") < planned.indexOf("Gurt"))
        // Checking Hubsteiger and tapping the finish button must open the booking screen.
        rows.rowWith("Hubsteiger").findViewById<android.widget.CheckBox>(R.id.chk_werkzeug).performClick()
        idle()
        geplant.requireView().findViewById<android.view.View>(R.id.wartung_list_finish_wartung_fab).performClick()
        idle()
        assertTrue(current() is WerkzeugbuchungFragment)
    }

    @Test
    fun checklistOfAToolInMaintenanceIsAnsweredAndStored() {
        val wartung = tab(R.id.nav_wartung) as WartungFragment
        // Row 0 of the in-maintenance page is Leiter, the only tool seeded in maintenance; tapping
        // it opens the maintenance details.
        list(wartung.childFragmentManager.fragments[0]).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = current() as WartungDetailFragment
        // rowTexts lays the list out so that the view holder at position 1 exists; clicking its
        // first child opens the checklist.
        list(detail).rowTexts()
        (list(detail).findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        idle()
        val checkliste = current() as WartungChecklisteFragment
        val rows = list(checkliste)
        // Laid out so the answer rows' views exist before they are looked up by id.
        rows.rowTexts()
        // The yes button answers the checkbox question q1, and spinner selection 2 is later
        // expected as comboboxValue 2.
        rows.findViewById<android.widget.RadioButton>(R.id.yes).performClick()
        rows.findViewById<android.widget.Spinner>(R.id.combobox).setSelection(2)
        // a decimal comma, as a German keyboard gives it
        rows.findViewById<TextInputEditText>(R.id.number_input).apply { requestFocus(); setText("7,5"); clearFocus() }
        idle()
        // The answers are read through the DAO inside bg, keyed by the checklist that the screen's
        // view model holds.
        assertEquals(7.5, bg { de.velvorio.ms.util.trampolin.room.DatabaseProvider.get(de.bradetor.mobil.werkzeug.database.AppDatabase::class.java)
            .checklistenAntwortDao().getAllForChecklistBlocking(checkliste.viewModel.checklist.value!!.uuid) }.single { it.antwortUuid == "q4" }.nummernValue)
        // Laid out again before the number field is looked up a second time.
        rows.rowTexts()
        // A new value in the same field replaces the earlier answer, so q4 must end as 12.5.
        rows.findViewById<TextInputEditText>(R.id.number_input).apply { requestFocus(); setText("12.5"); clearFocus() }
        // The date field is the only TextInputEditText without an id. Its click opens a
        // DatePickerDialog, and confirming that dialog unchanged stores today's date, as the check
        // for q3 expects.
        ScreenFixture.views(rows).filterIsInstance<TextInputEditText>().single { it.id == android.view.View.NO_ID }.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val checklistUuid = checkliste.viewModel.checklist.value!!.uuid
        val db = de.velvorio.ms.util.trampolin.room.DatabaseProvider.get(de.bradetor.mobil.werkzeug.database.AppDatabase::class.java)
        val antworten = bg { db.checklistenAntwortDao().getAllForChecklistBlocking(checklistUuid) }.associateBy { it.antwortUuid }
        assertEquals(true, antworten["q1"]!!.checkboxValue)
        assertEquals(2, antworten["q2"]!!.comboboxValue)
        assertEquals(org.joda.time.LocalDate.now(), antworten["q3"]!!.datumValue!!.toLocalDate())
        assertEquals(12.5, antworten["q4"]!!.nummernValue)
    }

    @Test
    fun closingMaintenanceWithAnOpenChecklistGoesOnToTheBookingWhenIgnored() {
        val wartung = tab(R.id.nav_wartung) as WartungFragment
        val inWartung = wartung.childFragmentManager.fragments[0]
        // Checks Leiter, whose checklist is still unanswered, and taps the finish button on the
        // same page.
        list(inWartung).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.chk_werkzeug).performClick()
        inWartung.requireView().findViewById<android.view.View>(R.id.wartung_list_finish_wartung_fab).performClick()
        // The ignore choice is BUTTON_NEGATIVE of the latest alert dialog.
        idle()
        // the checklist is still open: the warning's ignore button goes on to the booking
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(current() is WerkzeugbuchungFragment)
    }

    @Test
    fun issuingToolsOfDifferentMandantenStartsWithEachToolsDetails() {
        // Hubsteiger is p1's alone, Gurt and Bohrhammer are p1's and p2's; all three scanned
        val werkzeuge = listOf("w2", "w3", "w4")
        // Posted on the default EventBus, where the shown activity opens the booking screen for
        // it; the same uuid list goes into both list arguments.
        EventBus.getDefault().post(StartBookingEvent(BookingBundle(BuchungsTyp.ENTNAHME, werkzeuge, werkzeuge)))
        idle()
        val booking = current() as WerkzeugbuchungFragment
        // The booking state leaves PREPARING only later, so await polls it before checking that
        // this mix of tools from one and from two Mandanten goes straight to EDIT_DETAILS.
        await("booking started") { booking.viewModel.currentState.get()?.type != BuchungStateType.PREPARING }
        assertEquals(BuchungStateType.EDIT_DETAILS, booking.viewModel.currentState.get()?.type)
    }

    @Test
    fun reservationsTabListsTheCurrentReservation() {
        val reserviert = tab(R.id.nav_reserviert) as WerkzeugReserviertFragment
        // Needs the list's id; Bohrhammer is the tool seeded with a current reservation.
        assertTrue(list(reserviert, R.id.recycler_view_reservierungen).rowTexts().contains("Bohrhammer"))
    }

    @Test
    fun messageNotificationOpensTheMessagesWithUnreadInBold() {
        val app = ApplicationProvider.getApplicationContext<PDSApplication>()
        val scope = Trampolin.getAppScope()
        // The app is marked initialized before the Meldungen service handles the response.
        scope.getInstance(Settings::class.java).isInitialized = true
        // a message as the Meldungen sync hands it on
        val dto = de.bradetor.mobil.werkzeug.network.dto.WerkzeugMeldungRESTModel().apply {
            uuid = "n2"; zeitpunkt = org.joda.time.DateTime.now(); bezeichnung = "Neue Meldung"; text = "Bitte prüfen"
        }
        // parseResponse runs inside bg and must post exactly one notification, or single() throws.
        bg { scope.getInstance(ListMeldungenService::class.java).parseResponse(listOf(dto)) }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's PendingIntent is followed as a tap would follow it: a new
        // MainActivity from its saved intent, which must show MeldungenFragment.
        val opened = shadowOf(posted.contentIntent).savedIntent
        main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idle()
        val meldungen = current() as MeldungenFragment
        val title = list(meldungen).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.meldung_item_title_text_view)
        // The new message must be row 0, and its title must carry the bold style bit.
        assertEquals(Typeface.BOLD, title.typeface.style and Typeface.BOLD)
        // Leaving the messages for the tools tab must clear the notification.
        main.bottomNavControls.selectItem(R.id.nav_werkzeuge)
        idle()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun settingsRunTheirActions() {
        val settings = tab(R.id.nav_settings) as SettingsFragment
        val view = settings.requireView()
        // Each action is checked right after its click; nextStartedActivity takes started intents
        // off a queue one at a time, so the order of clicks and reads must match.
        view.findViewById<TextView>(R.id.sync_manual).performClick()
        assertEquals(main.getString(R.string.sync_started), ShadowToast.getTextOfLatestToast())
        view.findViewById<android.widget.CompoundButton>(R.id.switch_network_check).performClick()
        // After the toggle, the view model's value and the value stored in Settings must agree.
        assertEquals(settings.viewModel.shouldCheckNetworkForSync.get(), Trampolin.getAppScope().getInstance(Settings::class.java).isShouldCheckNetworkForSync)
        view.findViewById<TextView>(R.id.export_db).performClick()
        idle()
        // Exporting the database starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main.application).nextStartedActivity.action)
        settings.viewModel.onNotificationSettingsClicked(view)
        idle()
        // The notification settings entry opens the system screen through a started-for-result
        // intent.
        assertEquals(AndroidSettings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivityForResult.intent.action)
        view.findViewById<TextView>(R.id.change_server).performClick()
        idle()
        assertEquals(InitQrActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        view.findViewById<TextView>(R.id.impressum).performClick()
        idle()
        assertEquals(ImpressumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        view.findViewById<TextView>(R.id.privacy).performClick()
        idle()
        // The privacy entry must show exactly one WebviewDialog in the settings screen's parent
        // fragment manager.
        assertNotNull(settings.parentFragmentManager.fragments.singleOrNull { it is WebviewDialog })
    }

    @Test
    fun aToolsCodeIsWrittenToATagAndATagIsCleared() {
        val settings = tab(R.id.nav_settings) as SettingsFragment
        // Calls the view model directly; it must start SelectWerkzeugActivity for a result.
        settings.viewModel.writeWerkzeug(settings.requireView())
        idle()
        val select = shadowOf(main).nextStartedActivityForResult
        assertEquals(SelectWerkzeugActivity::class.java.name, select.intent.component!!.className)
        // the user picks the tool
        val picker = Robolectric.buildActivity(SelectWerkzeugActivity::class.java, select.intent).setup().get()
        idle()
        val rows = ScreenFixture.views(picker.window.decorView).filterIsInstance<RecyclerView>().first()
        rows.rowTexts()
        // Tapping Leiter's row sets the picker's result, which receiveResult then hands to main.
        rows.rowWith("Leiter").performClick()
        idle()
        shadowOf(main).receiveResult(select.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        // The pick leads to NfcWriteActivity carrying the tool's uuid "w1" as DATA.
        assertEquals("w1", shadowOf(main).nextStartedActivity.getStringExtra(NfcWriteActivity.DATA))
        settings.viewModel.clearTag(settings.requireView())
        idle()
        // Clearing starts NfcWriteActivity again, with type CLEAR.
        assertEquals(NFCWriteEventType.CLEAR.name, shadowOf(main).nextStartedActivity.getStringExtra(NfcWriteActivity.TYPE))
    }

    /** The local server, as the app's setup leaves it configured; the app's workers run. */
    private fun connectToLocalServerAndRunWork() {
        // The local server comes first, then the app is marked initialized, then WorkManager
        // starts with its work actually run; the camera permission is granted up front for the
        // capture path.
        connectToLocalServer()
        Trampolin.getAppScope().getInstance(Settings::class.java).isInitialized = true
        startWorkManager(main, runWork = true)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Allows up to 300 idle() passes of about 400 ms each, so a condition gets roughly two
        // minutes before the AssertionError names what did not happen.
        repeat(300) { if (condition()) return else idle() }
        throw AssertionError("$what: not in time")
    }

    /** Settings → sync: the app's sync with the server, until its work is done. */
    private fun syncNow() {
        // Reads the entries of the unique work "comservice". The sync counts as done once there
        // are more entries than before the click and every entry has finished, so a run still
        // going keeps the wait on.
        val runs = { WorkManager.getInstance(main).getWorkInfosForUniqueWork("comservice").get() }
        val before = runs().size
        tab(R.id.nav_settings).requireView().findViewById<TextView>(R.id.sync_manual).performClick()
        await("sync") { runs().let { it.size > before && it.all { w -> w.state.isFinished } } }
    }

    /** A light sheet on a dark ground, as a JPEG. */
    private fun sheet() = ByteArrayOutputStream().also {
        // A 400 by 300 px dark grey image with a white rectangle from (80, 50) to (320, 250), a
        // 240 by 200 sheet in the middle, saved at JPEG quality 90.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.DKGRAY)
            Canvas(this).drawRect(80f, 50f, 320f, 250f, Paint().apply { color = Color.WHITE })
        }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * A synced tool's details, its photo card and [choice] in the photo dialog; FotoActivity, as the
     * details start it, then asks the host's camera or gallery ([answer]: its result) for a picture,
     * finds the sheet, crops and saves it; back in the details the tool has the new photo, the app's
     * sync sends it to the server, and the next sync keeps it there and on the tool.
     */
    private fun aNewPhotoReachesToolAndServer(werkzeug: String, choice: Int, answer: (Intent) -> Intent?) {
        // The first sync brings the server's tools, such as the two uuid constants, into the app
        // before their details are opened.
        connectToLocalServerAndRunWork()
        syncNow()
        tab(R.id.nav_werkzeuge)
        // Posting the navigation directions on the EventBus opens the tool's details; the photo
        // card must be shown before it is tapped.
        EventBus.getDefault().post(WerkzeugFragmentDirections.openDetails(werkzeug, false, true))
        idle()
        val details = current() as WerkzeugDetailsFragment
        details.requireView().findViewById<android.view.View>(R.id.edit_image_card_view).apply { assertTrue(isShown) }.performClick()
        idle()
        // The photo dialog's option is chosen by its text.
        ScreenFixture.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == main.getString(choice) }.performClick()
        idle()
        // FotoActivity is built by hand from the intent the details start for a result, and its
        // own request for a picture is answered with RESULT_OK and answer's intent.
        val started = shadowOf(main).nextStartedActivityForResult
        val foto = Robolectric.buildActivity(FotoActivity::class.java, started.intent).setup().get()
        idle()
        val pick = shadowOf(foto).nextStartedActivityForResult
        shadowOf(foto).receiveResult(pick.intent, android.app.Activity.RESULT_OK, answer(pick.intent))
        idle()
        // the screen's buttons: find the sheet, then crop and save it
        val add = foto.supportFragmentManager.findFragmentById(R.id.container) as FotoAddFragment
        // startCrop searches the picture for the sheet; cropAndSave runs only once the state is
        // ANALYZED, after which the activity shows FotoDetailFragment.
        add.viewModel.startCrop()
        await("sheet found") { add.viewModel.state.get() == SchnipselState.ANALYZED }
        add.viewModel.cropAndSave()
        await("cropped and saved") { foto.supportFragmentManager.findFragmentById(R.id.container) is FotoDetailFragment }
        // The back press sets FotoActivity's result, which is then handed to main as the answer to
        // the details' request.
        foto.onBackPressed()
        shadowOf(main).receiveResult(started.intent, shadowOf(foto).resultCode, shadowOf(foto).resultIntent)
        idle()

        val photo = details.viewModel.computedWerkzeugLive.value!!.fotoDmsEntry
        assertNotNull("the new photo belongs to the tool", photo)
        // The toolbar image's centre pixel must be light: the white sheet has red 255, while the
        // dark grey ground has only 68.
        await("the photo shown") {
            (details.requireView().findViewById<android.widget.ImageView>(R.id.toolbar_image).drawable as? android.graphics.drawable.BitmapDrawable)
                ?.bitmap?.let { Color.red(it.getPixel(it.width / 2, it.height / 2)) > 200 } == true
        }
        // The bytes are read before the upload so the server's copy can be compared byte for byte.
        val bytes = photo!!.photoFile.readBytes()
        // Polls the document's sync state until the upload reports SYNCED.
        await("upload") { bg { Trampolin.getAppScope().getInstance(FotoRepository::class.java).getDocumentForIdBlocking(photo.storageUuid) }.syncData.state == SyncState.SYNCED }
        // A second sync must keep the new photo as the tool's bildUuid.
        syncNow()
        assertEquals(photo.dmsUUID, bg { Trampolin.getAppScope().getInstance(WerkzeugRepository::class.java).getBlocking(werkzeug) }!!.bildUuid)
        // what the details load for the tool's bild: the uploaded file
        val dimex = Trampolin.getAppScope().getInstance(DimexComponent::class.java)
        // The download URL is built from the Dimex base URL, the photo's dmsUUID and the monteur
        // id, asking for chunk 0.
        val url = dimex.dimexUrl + "?dmsUUID=" + photo.dmsUUID + "&monteurID=" + dimex.monteurId + "&chunk=0"
        assertArrayEquals(bytes, bg { Trampolin.getAppScope().getInstance(OkHttpClient::class.java).newCall(Request.Builder().url(url).build()).execute().body!!.bytes() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTakenWithTheCameraIsShownInTheDetails() =
        // the host's camera writes its picture to the uri it was handed
        aNewPhotoReachesToolAndServer(KERNBOHRGERAET, R.string.foto_aufnehmen) { camera ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            // Writes the sheet to the EXTRA_OUTPUT uri and returns no data intent, so the picture
            // arrives only through that uri.
            main.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(sheet()) }
            null
        }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoChosenFromTheGalleryIsShownInTheDetails() =
        // the host's gallery hands on one of its pictures
        aNewPhotoReachesToolAndServer(BOHRHAMMER, R.string.bild_aus_galerie) { gallery ->
            assertEquals(Intent.ACTION_PICK, gallery.action)
            // Registers the sheet as the stream behind a content uri and returns that uri as the
            // pick result's data.
            val picked = Uri.parse("content://media/external/images/media/7")
            shadowOf(main.contentResolver).registerInputStream(picked, sheet().inputStream())
            Intent().setData(picked)
        }

    @Test
    fun aToolsPhotoStaysWhenTheCaptureOfANewOneIsCancelled() {
        // the tool's photo as the photo sync leaves it
        val dms = DMSEntry().apply { baseDir = main.filesDir.path; typeDir = WerkzeugBild.TYPE_DIR; entityDir = "w2"; fileName = "f.jpg" }
        // The file is written under the tool's directory and registered in the FotoRepository
        // before the details open.
        dms.photoFile.apply { parentFile!!.mkdirs() }.writeBytes(sheet())
        val fotos = Trampolin.getAppScope().getInstance(FotoRepository::class.java)
        bg { fotos.createDocumentBlocking(dms) }
        EventBus.getDefault().post(WerkzeugFragmentDirections.openDetails("w2", false, true))
        idle()
        (current() as WerkzeugDetailsFragment).requireView().findViewById<android.view.View>(R.id.edit_image_card_view).performClick()
        idle()
        ScreenFixture.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == main.getString(R.string.foto_aufnehmen) }.performClick()
        idle()
        val started = shadowOf(main).nextStartedActivityForResult
        // Cancelling must drop the entry made for the capture. await waits until one entry is left
        // for w2, and that entry must be the one registered here, with its file still on disk.
        shadowOf(main).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null)
        await("the cancelled capture's entry dropped") { bg { fotos.getDocumentsForEntityBlocking(WerkzeugBild("w2")) }.size == 1 }
        assertEquals(dms.primaryKey, bg { fotos.getDocumentsForEntityBlocking(WerkzeugBild("w2")) }.single().primaryKey)
        assertTrue(dms.photoFile.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aToolsPhotoIsRotatedCroppedAndDrawnOn() {
        // a tool's photo as the photo sync leaves it: a light sheet on a dark ground
        val dms = DMSEntry().apply { baseDir = main.filesDir.path; typeDir = "werkzeug"; entityDir = "w1"; fileName = "f.jpg" }
        dms.photoFile.apply { parentFile!!.mkdirs() }.writeBytes(sheet())
        bg { Trampolin.getAppScope().getInstance(FotoRepository::class.java).createDocumentBlocking(dms) }
        val foto = Robolectric.buildActivity(FotoActivity::class.java, FotoActivity.newIntent(FotoFragmentType.DETAIL, dms.primaryKey)).setup().get()
        idle()
        // Reads the file's EXIF rotation, which each save in the crop screen writes.
        val rotation = { androidx.exifinterface.media.ExifInterface(dms.photoFile.path).rotationDegrees }
        // the rotate buttons turn it right, then left
        foto.cropRotate(R.string.rechts_drehen)
        // One turn right gives 90; two turns left from there give 90 - 180 = -90, stored as 270.
        assertEquals(90, rotation())
        foto.cropRotate(R.string.links_drehen, R.string.links_drehen)
        assertEquals(270, rotation())
        // the crop button crops it to the sheet the document search finds
        foto.cropRotate(R.string.dokument_erkennen, R.string.zuschneiden)
        val cropped = BitmapFactory.decodeFile(dms.photoFile.path)
        // Each corner, inset 2 px, must be light, so the crop holds only the white sheet and none
        // of the dark ground.
        assertTrue(listOf(2 to 2, cropped.width - 3 to 2, 2 to cropped.height - 3, cropped.width - 3 to cropped.height - 3)
            .all { (x, y) -> Color.red(cropped.getPixel(x, y)) > 200 })
        // a red stroke drawn across it
        shadowOf(foto).clickMenuItem(R.id.action_edit)
        idle()
        val kritzel = ScreenFixture.views(foto.window.decorView).filterIsInstance<KritzelView>().single()
        // Draws a stroke from the view's top-left corner through its middle to its bottom-right
        // corner, with every MotionEvent at time 0 and meta state 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, at) ->
            kritzel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, kritzel.width * at, kritzel.height * at, 0))
        }
        shadowOf(foto).clickMenuItem(R.id.action_save)
        idle()
        assertTrue(foto.supportFragmentManager.findFragmentById(R.id.container) is FotoDetailFragment)
        val drawn = BitmapFactory.decodeFile(dms.photoFile.path)
        // Some pixel must be red, with red above 128 and green below 100; neither white nor the
        // dark grey meets that.
        assertTrue((0 until drawn.width).any { x -> (0 until drawn.height).any { y -> drawn.getPixel(x, y).let { Color.red(it) > 128 && Color.green(it) < 100 } } })
    }

    /** The view of the photo screens described as [label], once it shows. */
    private fun FotoActivity.shown(label: Int): android.view.View {
        // Makes up to 500 tries, each advancing the main looper clock by 20 ms and sleeping 10 ms;
        // singleOrNull keeps waiting while no view or more than one view matches.
        repeat(500) {
            ScreenFixture.views(window.decorView).singleOrNull { it.isShown && it.contentDescription == getString(label) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        throw AssertionError("nothing shows '${getString(label)}'")
    }

    /** From the photo's details, in its crop and rotate screen: taps the buttons described as [labels] in turn, then saves. */
    private fun FotoActivity.cropRotate(vararg labels: Int) {
        // Opens the crop and rotate screen from the photo details' menu.
        shadowOf(this).clickMenuItem(R.id.action_crop_rotate)
        // Each button is awaited until shown before it is tapped, with 20 ms of looper time after
        // each tap.
        labels.forEach { shown(it).performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // the rotate buttons show again once the work is done
        shown(R.string.rechts_drehen)
        // Saving must return to FotoDetailFragment, which the assertion checks.
        shadowOf(this).clickMenuItem(R.id.action_save)
        idle()
        assertTrue(supportFragmentManager.findFragmentById(R.id.container) is FotoDetailFragment)
    }
}
