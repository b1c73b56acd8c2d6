package de.bradetor.mobil.werkzeug.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_1_2
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_2_3
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_3_4
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import de.bradetor.mobil.werkzeug.database.model.Meldung
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.velvorio.ms.util.trampolin.Trampolin
import de.velvorio.ms.util.trampolin.room.DatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Opens the database as BaseApplication does; Room refuses queries on the main thread. */
    private fun open(): AppDatabase {
        Trampolin.jump(context)
        DatabaseProvider.init(context, AppDatabase::class.java, MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
        return DatabaseProvider.get(AppDatabase::class.java)
    }

    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private fun werkzeug(uuid: String, bezeichnung: String, kategorie: String? = null, parent: String? = null,
                         scanCodes: List<String>? = null, suchwoerter: List<String>? = null, zustand: String? = null,
                         lagerort: String? = null) =
        Werkzeug(uuid, bezeichnung, "INV-$uuid", kategorie, DateTime(2020, 1, 2, 3, 4), null, 99.5, scanCodes, null, null,
            suchwoerter, null, parent, zustand, null, lagerort = lagerort)

    @Test
    fun storesToolWithPartsPlaceAndStatusFoundBySearchWordAndBarcode() {
        val db = bg { open() }
        val tool = werkzeug("w1", "Bohrhammer", scanCodes = listOf("4711", "PDSWRKZ:ab"), suchwoerter = listOf("s1"),
            zustand = "z1", lagerort = "l1")
        bg {
            db.suchwortDao().insert(Suchwort().apply { uuid = "s1"; bezeichnung = "Akku" })
            db.zustandDao().insert(Zustand().apply { uuid = "z1"; bezeichnung = "gut" })
            db.lagerortDao().insert(Lagerort().apply { uuid = "l1"; pfad = "Halle/Regal 2"; scanCodes = mutableListOf("L-7") })
            db.werkzeugDao().insert(tool)
            db.werkzeugBestandteilDao().insert(WerkzeugBestandteil("b1", "w1", null, 2, "Akkupack"))
            WerkzeugRepository(db.werkzeugDao(), db).linkToMandant("w1", "m1")
        }
        val repo = WerkzeugRepository(db.werkzeugDao(), db)
        assertEquals(listOf("w1"), bg { repo.getWerkzeugUuidsForBarcodeBlocking("4711") })
        assertEquals(listOf("w1"), bg { repo.getWerkzeugUuidsForBarcodeBlocking("PDSWRKZ:ab") })
        assertEquals(emptyList<String>(), bg { repo.getWerkzeugUuidsForBarcodeBlocking("471") })
        val stored = bg { db.werkzeugDao().getBlocking("w1")!! }
        assertEquals(tool, stored)
        assertEquals("Akku", bg { db.suchwortDao().getBlocking(stored.suchwoerter!!.single())!!.bezeichnung })
        assertEquals("gut", bg { db.zustandDao().getBlocking(stored.zustand!!)!!.bezeichnung })
        assertEquals(listOf("l1"), bg { db.lagerortDao().getLagerorteForBarcodeBlocking("L-7").map { it.uuid } })
        assertEquals(listOf(2), db.werkzeugBestandteilDao().getAllByParentWerkzeugUuid("w1").await().map { it.menge })
        assertEquals("INVENTUR", Status.createFromKey("INVENTUR").key)
    }

    @Test
    fun recordsIssueAndReturnAgainstTool() {
        val db = bg { open() }
        val ausgaben = db.ausgabenDao()
        val issue = Ausgabe("a1", "w1", "m1", AusgabeTyp.AUSLEIHE, ausgabeZeitpunkt = DateTime(2024, 3, 1, 8, 0))
        bg {
            db.werkzeugDao().insert(werkzeug("w1", "Bohrhammer"))
            ausgaben.insert(issue)
            // a later reservation does not count as the last Ausgabe
            ausgaben.insert(Ausgabe("r1", "w1", "m2", AusgabeTyp.RESERVIERUNG, ausgabeZeitpunkt = DateTime(2024, 3, 5, 8, 0)))
            issue.erledigt = true
            issue.ruecknahmeZeitpunkt = DateTime(2024, 3, 2, 17, 0)
            issue.ruecknahmeBemerkung = "ok"
            ausgaben.update(issue)
        }
        val last = runBlocking { ausgaben.getLastWerkzeugAusgabeForWerkzeug("w1").first() }
        assertEquals("a1", last.uuid)
        assertEquals(true, last.erledigt)
        assertEquals("ok", last.ruecknahmeBemerkung)
        assertEquals(listOf("a1"), bg { ausgaben.getLastWerkzeugAusgabeForWerkzeuge(listOf("w1")).map { it.uuid } })
        assertEquals(1, bg { ausgaben.deleteBlocking("a1") })
        assertEquals(listOf("r1"), db.ausgabenDao().getAllAusgabenForWerkzeug("w1").await().map { it.uuid })
    }

    @Test
    fun migratesVersion1To4KeepingRows() {
        bg { open() }.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("AppDatabase.sqlite").path, null, 0).use { db ->
            listOf("Werkzeug", "Ausgabe", "Lagerort", "MandantLagerortJoin").forEach { db.execSQL("DROP TABLE $it") }
            db.execSQL("DROP INDEX index_WerkzeugBestandteil_parentWerkzeugUuid")
            db.execSQL("CREATE TABLE `Werkzeug` (`uuid` TEXT NOT NULL, `bezeichnung` TEXT COLLATE NOCASE, `inventarnummer` TEXT, `kategorie` TEXT, `kaufdatum` TEXT, `garantieDatum` TEXT, `einkaufspreis` REAL, `scanCodes` TEXT, `ausgaben` TEXT, `qualifikationen` TEXT, `suchwoerter` TEXT, `detailFelder` TEXT, `parentWerkzeug` TEXT, `zustand` TEXT, `bildUuid` TEXT, PRIMARY KEY(`uuid`))")
            db.execSQL("CREATE TABLE `Ausgabe` (`uuid` TEXT NOT NULL, `werkzeugUuid` TEXT NOT NULL, `mitarbeiter` TEXT NOT NULL, `ausgabeTyp` INTEGER, `vorgang` TEXT, `ausgabeZeitpunkt` TEXT, `ruecknahmeZeitpunkt` TEXT, `erledigt` INTEGER NOT NULL, `ausgabeBemerkung` TEXT, `ruecknahmeBemerkung` TEXT, `ausgabeZustand` TEXT, `ruecknahmeZustand` TEXT, PRIMARY KEY(`uuid`))")
            db.execSQL("INSERT INTO Werkzeug (uuid, bezeichnung, kategorie) VALUES (?, ?, ?)", arrayOf("w1", "Bohrer", "k1"))
            db.execSQL("INSERT INTO Ausgabe (uuid, werkzeugUuid, mitarbeiter, ausgabeTyp, erledigt) VALUES (?, ?, ?, ?, ?)", arrayOf("a1", "w1", "m1", 0, 1))
            db.version = 1
        }
        val db = bg { open() }
        val tool = bg { db.werkzeugDao().getBlocking("w1")!! }
        assertEquals(listOf("Bohrer", "k1"), listOf(tool.bezeichnung, tool.kategorie))
        assertEquals(SyncState.HOLD, tool.syncData.state)
        assertNull(tool.lagerort)
        val ausgabe = bg { db.ausgabenDao().getBlocking("a1")!! }
        assertEquals(listOf<Any?>("w1", AusgabeTyp.AUSLEIHE, true, null), listOf(ausgabe.werkzeugUuid, ausgabe.ausgabeTyp, ausgabe.erledigt, ausgabe.ausgabeLagerort))
        assertEquals(0, bg { db.lagerortDao().getLagerortCountBlocking() })
    }

    @Test
    fun toolListIsSortedByKategorieAndSkipsPartsAndToolsWithoutMandant() {
        val db = bg { open() }
        bg {
            db.kategorieDao().insert(Kategorie().apply { uuid = "k1"; bezeichnung = "Säge" })
            db.kategorieDao().insert(Kategorie().apply { uuid = "k2"; bezeichnung = "bohrer" })
            db.werkzeugDao().insert(listOf(werkzeug("w1", "Kreissäge", "k1"), werkzeug("w2", "Akkubohrer", "k2"),
                werkzeug("w3", "Bohrkrone", "k2", parent = "w2"), werkzeug("w4", "Stichsäge", "k1")))
            WerkzeugRepository(db.werkzeugDao(), db).linkToMandant("w1", "m1")
            listOf("w2", "w3").forEach { WerkzeugRepository(db.werkzeugDao(), db).linkToMandant(it, "m1") }
        }
        assertEquals(listOf("w2", "w1"), db.werkzeugDao().getAllSortedByKategorie().await().map { it.uuid })
    }

    @Test
    fun mandantFiltersSelectLinkedRowsAndTheDevicesOwnMitarbeiter() {
        val db = bg { open() }
        bg {
            db.lagerortDao().insert(Lagerort().apply { uuid = "l1" }, Lagerort().apply { uuid = "l2" })
            db.mitarbeiterDao().insert(Mitarbeiter().apply { uuid = "m1"; name = "Muster" }, Mitarbeiter().apply { uuid = "m2" })
            db.mandantProfilDao().insert(MandantProfil().apply { uuid = "p1"; monteurId = "m1"; aktiv = true })
        }
        val lagerRepo = de.bradetor.mobil.werkzeug.gears.repository.BaseRepositoryWithMandant(db.lagerortDao(), Lagerort::class, db)
        bg { lagerRepo.linkToMandant("l2", "p1", "p2") }
        assertEquals(listOf("l2"), bg { db.lagerortDao().getLagerorteForGivenMandantenBlocking(listOf("p1")).map { it.uuid } })
        assertEquals(listOf("p1", "p2"), bg { db.lagerortDao().getMandantUuidsBlocking("l2").sorted() })
        val mitarbeiter = MitarbeiterRepository(db.mitarbeiterDao(), db)
        assertEquals("m1", bg { mitarbeiter.getSingleMitarbeiterOrNullBlocking()!!.uuid })
        assertEquals(1, bg { mitarbeiter.getMandantMitarbeiterCountBlocking() })
        assertEquals(true, bg { db.mandantProfilDao().getBlocking("p1")!!.aktiv })
    }

    @Test
    fun syncStateQueriesReturnPendingRows() {
        val db = bg { open() }
        bg {
            db.werkzeugDao().insert(werkzeug("w1", "A"), werkzeug("w2", "B").apply { syncData.enqueue() })
            val checklisten = listOf(SyncState.HOLD, SyncState.PENDING, SyncState.SYNCING, SyncState.SYNCED).mapIndexed { i, state ->
                Checkliste("a$i", "t", "wi").apply { uuid = "c$i"; syncData = SyncData(state) }
            }
            db.checklisteDao().insert(checklisten)
        }
        assertEquals(listOf("w2"), bg { db.werkzeugDao().getAllPendingBlocking().map { it.uuid } })
        assertEquals(listOf("c1"), bg { db.checklisteDao().getAllPendingBlocking()!!.map { it!!.uuid } })
        assertEquals(listOf("c1", "c2"), db.checklisteDao().allInSyncProgress!!.await()!!.map { it.uuid }.sorted())
    }

    @Test
    fun toolsPlannedForMaintenanceComeOnceWithAllTheirDueIntervals() {
        val db = bg { open() }
        bg {
            db.werkzeugDao().insert(werkzeug("w1", "Leiter"))
            WerkzeugRepository(db.werkzeugDao(), db).linkToMandant("w1", "m1")
            val soon = LocalDate.now().plusDays(5)
            db.wartungsintervallDao().insert(listOf(Wartungsintervall("i1", "jährlich", soon, null, "w1"),
                Wartungsintervall("i2", "monatlich", soon, "", "w1"), Wartungsintervall("i3", "später", soon.plusYears(1), null, "w1")))
        }
        val planned = runBlocking { WerkzeugRepository(db.werkzeugDao(), db).getWerkzeugeWithWartungsintervalleInPlanungForWartung().first() }
        assertEquals(listOf("w1" to listOf("i1", "i2")), planned.map { it.werkzeug.uuid to it.wartungsintervalle.map { i -> i.uuid }.sorted() })
    }

    @Test
    fun meldungenAreMarkedReadAndTemplatesMatchIntervalsByWholeWord() {
        val db = bg { open() }
        bg {
            db.meldungDao().insert(Meldung("n1", "Defekt", DateTime(2024, 1, 1, 0, 0), "Kabel"))
            db.wartungsintervallDao().insert(Wartungsintervall("i1", "jährlich", LocalDate(2025, 1, 1), null, "w1"))
            db.checklistenTemplateDao().insert(listOf(ChecklistenTemplate("t1").apply { bezeichnung = "Prüfung jährlich" },
                ChecklistenTemplate("t2").apply { bezeichnung = "Prüfung halbjährlich" }))
        }
        assertEquals(1, bg { db.meldungDao().updateAllWasRead() })
        assertEquals(true, bg { db.meldungDao().getBlocking("n1")!!.wasRead })
        val matches = runBlocking { db.checklistenTemplateDao().getTemplatesForWartungsintervalle(listOf("i1")).first() }
        assertEquals(listOf("t1" to "i1"), matches.map { it.uuid to it.wartungsIntervall.uuid })
        assertEquals("Prüfung jährlich", matches.single().bezeichnung)
        assertEquals("jährlich", matches.single().wartungsIntervall.bezeichnung)
    }
}
