/*
 * Seeds the app's Room database with a fixed set of rows for screen tests. It also supplies
 * helpers that run work off the main thread, drain the main looper and read the texts a view tree
 * shows. fill does all its inserts inside bg, so no DAO call runs on the test's main thread, and
 * returns the database once they are done. Tests call it before building an activity so that the
 * screens load these rows. views walks a view tree depth-first, texts reads its TextViews, and
 * rowTexts lays a RecyclerView out first so that its rows exist to be read.
 */
package de.bradetor.mobil.werkzeug.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import de.bradetor.mobil.werkzeug.database.model.Meldung
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenData
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.gears.repository.BaseRepositoryWithMandant
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenAntwortMoeglichkeitDTO
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenTemplateDTO
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenZeileDTO
import de.bradetor.mobil.werkzeug.model.Settings
import de.velvorio.ms.util.trampolin.Trampolin
import de.velvorio.ms.util.trampolin.room.DatabaseProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.robolectric.Shadows.shadowOf

/**
 * The rows a Stammdaten sync leaves in the app's database for the device's Mandant "p1" and its
 * Monteur "m1": a tool in maintenance with a checklist template of four questions, one planned
 * maintenance due today and one in 30 days, a current reservation and an unread message, two
 * tools shared with a second Mandant "p2"; and the server URL the server setup with
 * stubs/server/sample-config leaves.
 */
object ScreenFixture {

    /**
     * Submits block to a new single-thread executor and waits on get(), so the caller blocks until
     * block returns; an exception thrown in block comes back wrapped in an ExecutionException.
     */
    fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /**
     * Twenty passes, each running every task queued on the paused main looper and then sleeping 20
     * ms, about 400 ms in all, so results that background threads post to the main thread between
     * passes get run as well.
     */
    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * For uuid "w1" the tool gets "INV-w1" as its third argument and the one-element list
     * ["SC-w1"]; every other argument is null.
     */
    private fun werkzeug(uuid: String, bezeichnung: String) =
        Werkzeug(uuid, bezeichnung, "INV-$uuid", null, null, null, null, listOf("SC-$uuid"), null, null, null, null, null, null, null)

    fun fill(): AppDatabase = bg {
        Trampolin.getAppScope().getInstance(Settings::class.java).serverUrl = "https://localhost:8443/mobil"
        val db = DatabaseProvider.get(AppDatabase::class.java)
        db.mitarbeiterDao().insert(Mitarbeiter().apply { uuid = "m1"; vorname = "Max"; name = "Prüfer" })
        db.mandantProfilDao().insert(MandantProfil().apply { uuid = "p1"; monteurId = "m1"; aktiv = true })
        // The Mitarbeiter row goes in before it is linked to Mandant "p1" through a generic
        // repository over the Mitarbeiter DAO.
        BaseRepositoryWithMandant(db.mitarbeiterDao(), Mitarbeiter::class, db).linkToMandant("m1", "p1")
        db.werkzeugDao().insert(werkzeug("w1", "Leiter"), werkzeug("w2", "Hubsteiger"), werkzeug("w3", "Gurt"), werkzeug("w4", "Bohrhammer"))
        // Every tool is linked to "p1"; "w3" and "w4" are also linked to "p2", which makes them
        // the shared tools.
        listOf("w1", "w2", "w3", "w4").forEach { WerkzeugRepository(db.werkzeugDao(), db).linkToMandant(it, "p1") }
        listOf("w3", "w4").forEach { WerkzeugRepository(db.werkzeugDao(), db).linkToMandant(it, "p2") }
        // Starts a day back with no return time, so the tool is still out for maintenance when the
        // tests run.
        db.ausgabenDao().insert(Ausgabe("a1", "w1", "m1", AusgabeTyp.WARTUNG, ausgabeZeitpunkt = DateTime.now().minusDays(1)))
        db.ausgabenDao().insert(Ausgabe("r1", "w4", "m1", AusgabeTyp.RESERVIERUNG,
            ausgabeZeitpunkt = DateTime.now().minusHours(1), ruecknahmeZeitpunkt = DateTime.now().plusDays(2)))
        // Two intervals fall due today (w1, w2) and one 30 days ahead (w3), all taken from
        // LocalDate.now() at fill time.
        db.wartungsintervallDao().insert(listOf(Wartungsintervall("i1", "jährlich", LocalDate.now(), "m1", "w1"),
            Wartungsintervall("i2", "jährlich", LocalDate.now(), "m1", "w2"),
            Wartungsintervall("i3", "jährlich", LocalDate.now().plusDays(30), "m1", "w3")))
        // Builds one answer option labelled "Frage " plus its type; for example, frage("q4",
        // "NUMBER") is labelled "Frage NUMBER" with antwortTyp "NUMBER".
        val frage = { uuid: String, typ: String -> ChecklistenAntwortMoeglichkeitDTO(uuid).apply { bezeichnung = "Frage $typ"; antwortTyp = typ } }
        val zeile = ChecklistenZeileDTO("z1").apply {
            beschreibung = "Sichtprüfung"
            // One row holds four options in this order; only the COMBOBOX option gets choices.
            antwortMoeglichkeit = listOf(frage("q1", "CHECKBOX"), frage("q2", "COMBOBOX").apply { comboboxInhalte = listOf("gut", "defekt") },
                frage("q3", "DATE"), frage("q4", "NUMBER"))
        }
        // The template's content goes in first as ChecklistenData "d1"; the template row "t1" then
        // points at it through dataUuid.
        db.checklistenDataDao().insert(ChecklistenData(ChecklistenTemplateDTO("t1").apply { bezeichnung = "Prüfung jährlich"; zeilen = listOf(zeile) }).apply { uuid = "d1" })
        db.checklistenTemplateDao().insert(listOf(ChecklistenTemplate("t1").apply { bezeichnung = "Prüfung jährlich"; dataUuid = "d1" }))
        db.meldungDao().insert(Meldung("n1", "Rückgabe überfällig", DateTime.now(), "Leiter bitte zurückgeben"))
        db
    }

    /** [view] and all views under it, in layout order. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Texts of all TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * A RecyclerView only creates child views for rows that fit its laid-out size, so it is
     * measured and laid out at exactly 1080 by 4000 px before reading; rows beyond 4000 px get no
     * view and their texts are missing from the result.
     */
    fun RecyclerView.rowTexts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Headers and row texts come back in one flat list in child order, and the index
        // comparisons made on the result rely on that order.
        return texts(this)
    }
}
