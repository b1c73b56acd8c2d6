/*
 * Runs the booking service end to end under Robolectric against a local server. Tools are booked
 * out and back, and a photo attached to a booking is uploaded and downloaded again through
 * WorkManager. Server refusals are checked as they appear in failedBookings. Each test resolves
 * its collaborators from the app scope, runs blocking calls through offMain and waits for queued
 * work by tag with awaitWork; the helper booking builds the request map the service takes.
 */
package de.bradetor.mobil.werkzeug.gears.service

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.base.connectToLocalServer
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.GearsTestServer
import de.bradetor.mobil.werkzeug.gears.awaitMain
import de.bradetor.mobil.werkzeug.gears.offMain
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel.ModusEnum
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.velvorio.ms.util.trampolin.Trampolin
import localserver.LocalPdsServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import kotlin.random.Random

/** Bookings through the app's own service against the local server (stubs/server) and its data.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WerkzeugBuchungsServiceTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val scope = Trampolin.getAppScope()
    /**
     * Both are resolved lazily, so the first lookup happens inside the test body after
     * connectToLocalServer has run.
     */
    private val service by lazy { scope.getInstance(WerkzeugBuchungsService::class.java) }
    private val ausgaben by lazy { scope.getInstance(AusgabeRepository::class.java) }

    /** The device as the start flow leaves it, set up for the local server. */
    @After
    fun tearDown() {
        LocalPdsServer.stop()
        forgetEarlierJump()
    }

    @Test
    fun toolsGoOutWithAPhotoThatReachesTheServerAndComeBack() {
        connectToLocalServer()
        startWorkManager(app, runWork = true)
        val fotos = scope.getInstance(FotoRepository::class.java)
        // Seeded, so the 3000 bytes are the same on every run and can be compared after the round
        // trip.
        val content = Random(3).nextBytes(3000)
        // filed as the booking screen files a new photo
        val photo = DMSEntry().apply {
            baseDir = app.filesDir.absolutePath
            typeDir = "AUSGABE"
            entityDir = WerkzeugbuchungViewModel.AUSGABE_PLACEHOLDER_UUID
            filetransferUuid = UUID.randomUUID().toString()
            fileName = "foto.jpg"
            isNew = true
            // Inside apply, uuid is the entry's own uuid, so dmsUUID and storageUuid both take
            // that value; storageUuid later serves as the WorkManager tag that awaitWork waits on.
            dmsUUID = uuid
            storageUuid = uuid
        }
        // The parent directories are created first so writeBytes has somewhere to write;
        // parentFile!! fails if photoFile has no parent.
        photo.photoFile.apply { parentFile!!.mkdirs() }.writeBytes(content)
        offMain { fotos.createDocumentBlocking(photo) }

        val out = offMain { service.startBooking(BuchungsTyp.ENTNAHME,
            booking(ANNA, WerkzeugData(BOHRHAMMER, dokumente = listOf(photo)), WerkzeugData(AKKU_SET)), ModusEnum.DIREKT_BUCHEN) }

        assertEquals(emptyMap<String, BuchungsFehler>(), out.failedBookings)
        // The list keeps the order of the ids, so ausgeliehen[0] belongs to BOHRHAMMER and
        // ausgeliehen[1] to AKKU_SET; !! fails the test if a tool has no Ausgabe stored.
        val ausgeliehen = offMain { listOf(BOHRHAMMER, AKKU_SET).map { ausgaben.getLastWerkzeugAusgabeForWerkzeugBlocking(it)!! } }
        assertEquals(listOf(ANNA to false, ANNA to false), ausgeliehen.map { it.mitarbeiter to it.erledigt })
        awaitWork(photo.storageUuid)
        assertEquals(SyncState.SYNCED, offMain { fotos.getDocumentForIdBlocking(photo.storageUuid) }.syncData.state)

        // the server keeps the photo: it comes down again in chunks
        val copy = DMSEntry(dmsUUID = photo.dmsUUID, serverFilename = "foto.jpg")
        offMain { fotos.createDocumentBlocking(copy) }
        DokumentService().downloadDokument(copy)
        awaitWork(copy.storageUuid)
        assertArrayEquals(content, DMSHelper(app).getDokumentFile(copy).readBytes())

        // The return names no employee; each tool carries the uuid of the Ausgabe it is returned
        // against.
        val back = offMain { service.startBooking(BuchungsTyp.RUECKNAHME, booking(null,
            WerkzeugData(BOHRHAMMER, ausgabeUuid = ausgeliehen[0].uuid), WerkzeugData(AKKU_SET, ausgabeUuid = ausgeliehen[1].uuid)), ModusEnum.DIREKT_BUCHEN) }

        assertEquals(emptyMap<String, BuchungsFehler>(), back.failedBookings)
        assertEquals(listOf(true, true), offMain { listOf(BOHRHAMMER, AKKU_SET).map { ausgaben.getLastWerkzeugAusgabeForWerkzeugBlocking(it)!!.erledigt } })
    }

    @Test
    fun toolsWithAnotherEmployeeOrPlaceGoInTheirOwnRequest() {
        connectToLocalServer()
        // booking(null, ...) leaves each tool's own mitarbeiter in place, so BOHRHAMMER and AKKU
        // go to ANNA and AKKU_SET to JONAS, and only AKKU has a Lagerort.
        offMain { service.startBooking(BuchungsTyp.ENTNAHME, booking(null,
            WerkzeugData(BOHRHAMMER, mitarbeiter = ANNA), WerkzeugData(AKKU_SET, mitarbeiter = JONAS),
            WerkzeugData(AKKU, mitarbeiter = ANNA, lagerort = REGAL_B)), ModusEnum.DIREKT_BUCHEN) }

        assertEquals(listOf(ANNA to null, JONAS to null, ANNA to REGAL_B), offMain {
            listOf(BOHRHAMMER, AKKU_SET, AKKU).map { ausgaben.getLastWerkzeugAusgabeForWerkzeugBlocking(it)!!.let { a -> a.mitarbeiter to a.ausgabeLagerort } } })
    }

    @Test
    fun aToolThatIsOutAlreadyIsRefused() {
        connectToLocalServer()
        // data.json: the laser rangefinder is out with Jonas
        val failed = offMain { service.startBooking(BuchungsTyp.ENTNAHME, booking(ANNA, WerkzeugData(LASER)), ModusEnum.DIREKT_BUCHEN) }

        // getValue throws if LASER has no entry, so the refusal must be reported under that tool.
        val fehler = failed.failedBookings.getValue(LASER)
        assertEquals(BuchungsFehlerTyp.FEHLER to 6, fehler.fehlerTyp to fehler.errorCode)
        // The full text is passed as the assertion message so that a mismatch shows it.
        assertTrue(fehler.fehler, fehler.fehler.startsWith("Werkzeug ist bereits ausgegeben\n"))
    }

    @Test
    fun anErrorWithoutToolIsShownForEveryToolOfTheRequest() {
        // The stub ignores path and body and answers every request with the same result: no
        // Ausgabe and one error that names no tool.
        val failing = GearsTestServer { _, _ ->
            """{"ausgaben":[],"ausgabeFehler":[{"typ":"FEHLER","errorType":{"code":1,"text":"Nicht erlaubt","payload":[]}}]}"""
        }
        val failingService = failing.connectApp().getInstance(WerkzeugBuchungsService::class.java)
        val failed = offMain { failingService.startBooking(BuchungsTyp.ENTNAHME, booking("m-1", WerkzeugData("w1"), WerkzeugData("w2")), ModusEnum.DIREKT_BUCHEN) }
        failing.shutdown()

        // The error is copied to both tools of the request, each keyed by its id.
        assertEquals(setOf("w1", "w2"), failed.failedBookings.keys)
        assertEquals(listOf("Nicht erlaubt", "Nicht erlaubt"), failed.failedBookings.values.map { it.fehler })
        assertEquals(listOf(BuchungsFehlerTyp.FEHLER, BuchungsFehlerTyp.FEHLER), failed.failedBookings.values.map { it.fehlerTyp })
    }

    /**
     * Fills each item's missing mitarbeiter with the booking-level one, changing the WerkzeugData
     * itself, and keys the items by uuid. booking(ANNA, WerkzeugData(X)) gives X's item ANNA,
     * while an item that already names JONAS keeps JONAS. Items with equal uuids collapse to the
     * last one.
     */
    private fun booking(mitarbeiter: String?, vararg items: WerkzeugData) = AusgabeRuecknahmeData(
        mitarbeiter = mitarbeiter,
        werkzeugDataItems = items.onEach { it.mitarbeiter = it.mitarbeiter ?: mitarbeiter }.associateBy { it.uuid }.toMutableMap()
    )

    /**
     * Polls until work tagged with tag exists and has all finished, within 30_000. The isNotEmpty
     * check matters because all is true on an empty list, so work that is not yet enqueued would
     * otherwise count as done.
     */
    private fun awaitWork(tag: String) = awaitMain(30_000) {
        WorkManager.getInstance(app).getWorkInfosByTag(tag).get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
    }

    private companion object {
        // records of stubs/server/data.json
        const val BOHRHAMMER = "00000000-0000-4000-8000-100000000001"
        const val AKKU_SET = "00000000-0000-4000-8000-100000000002"
        const val AKKU = "00000000-0000-4000-8000-100000000003"
        const val LASER = "00000000-0000-4000-8000-100000000004"
        const val ANNA = "00000000-0000-4000-8000-160000000001"
        const val JONAS = "00000000-0000-4000-8000-160000000002"
        const val REGAL_B = "00000000-0000-4000-8000-150000000002"
    }
}
