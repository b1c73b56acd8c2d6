/*
 * Fills the app database with random test data through repositories taken from the Trampolin app
 * scope. generateTestWerkzeuge first saves the reference entities (Kategorie, Suchwort,
 * InfoFeldDefinition, Mitarbeiter, Vorgang, Zustand). It then reads their uuids back and builds
 * Werkzeuge plus Ausgaben that point at those uuids, so the references must exist before any
 * Werkzeug is made. generateTestLagerorte writes a fixed four-level storage tree (Lager, Regal,
 * Palette, Box) with uuids built from the level codes. Each function does all of its saves inside
 * a single database transaction.
 */
package de.bradetor.mobil.werkzeug.util

import com.github.javafaker.Faker

import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.InfoFeld
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinitionTyp
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.VorgangTyp
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.InfoFeldDefinitionRepository
import de.bradetor.mobil.werkzeug.gears.repository.KategorieRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.SuchwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * Builds the whole Werkzeug data set; every dependency is looked up from the app scope at call
 * time rather than passed in.
 */
fun generateTestWerkzeuge() {
    val db = Trampolin.getAppScope().getInstance(AppDatabase::class.java)
    val vr = Trampolin.getAppScope().getInstance(VorgangRepository::class.java)
    val kr = Trampolin.getAppScope().getInstance(KategorieRepository::class.java)
    val sr = Trampolin.getAppScope().getInstance(SuchwortRepository::class.java)
    val idr = Trampolin.getAppScope().getInstance(InfoFeldDefinitionRepository::class.java)
    val mr = Trampolin.getAppScope().getInstance(MitarbeiterRepository::class.java)
    val zr = Trampolin.getAppScope().getInstance(ZustandRepository::class.java)
    val ar = Trampolin.getAppScope().getInstance(AusgabeRepository::class.java)
    val wr = Trampolin.getAppScope().getInstance(WerkzeugRepository::class.java)

    // German locale, so names, products and other texts come from Faker's German data where it has
    // any.
    val faker = Faker(Locale("de"))

    // One transaction wraps all saves, so the reference rows and the Werkzeuge and Ausgaben that
    // point at them are written together.
    db.runInTransaction {
        //Create 11 Kategorie
        for (i in 0..10) {
            Kategorie().apply {
                uuid = UUID.randomUUID().toString()
                // Faker values repeat freely, so bezeichnung is not unique; only the random uuid
                // tells rows apart.
                bezeichnung = faker.commerce().material()
            }.also { kr.save(it) }
        }

        //Create 11 Suchwort
        for (i in 0..10) {
            Suchwort().apply {
                uuid = UUID.randomUUID().toString()
                bezeichnung = faker.commerce().department()
            }.also { sr.save(it) }
        }

        //Create 26 InfoFeldDefinition
        for (i in 0..25) {
            InfoFeldDefinition().apply {
                uuid = UUID.randomUUID().toString()
                bezeichnung = faker.food().spice()
                // Every definition is TEXT, which matches the plain ingredient strings later
                // stored in InfoFeld values.
                typ = InfoFeldDefinitionTyp.TEXT
            }.also { idr.save(it) }
        }

        //Create 51 Mitarbeiter
        for (i in 0..50) {
            Mitarbeiter().apply {
                uuid = UUID.randomUUID().toString()
                name = faker.name().lastName()
                vorname = faker.name().firstName()
            }.also { mr.save(it) }
        }

        //Create 101 Vorgang
        for (i in 0..100) {
            Vorgang().apply {
                uuid = UUID.randomUUID().toString()
                nummer = faker.number().digits(10)
                bezeichnung = faker.funnyName().name()
                // Picks one VorgangTyp constant at random, so the types are spread over the whole
                // enum.
                typ = VorgangTyp.values().random()
            }.also { vr.save(it) }
        }

        //Create 51 Zustand
        for (i in 0..50) {
            Zustand().apply {
                uuid = UUID.randomUUID().toString()
                bezeichnung = faker.ancient().god()
            }.also { zr.save(it) }
        }

        // These lists are filled from whatever getAllBlocking returns after the saves above.
        // random() on an empty list throws, so the picks below depend on those rows being readable
        // inside the same transaction.
        val kategorien = kr.getAllBlocking().map { it.uuid }
        val suchwörter = sr.getAllBlocking().map { it.uuid }
        val infoFeldDefinitionen = idr.getAllBlocking().map { it.uuid }
        val mitarbeiterUuids = mr.getAllBlocking().map { it.uuid }
        val vorgängeUuids = vr.getAllBlocking().map { it.uuid }
        val zustandUuids = zr.getAllBlocking().map { it.uuid }

        //Create 1001 Werkzeuge
        for (i in 0..1000) {
            // The range 0..n is inclusive, so n+1 promotion codes are added; for example, n=3
            // gives four leihnehmer.
            val leihnehmer = mutableListOf<String>()
            (0..faker.number().numberBetween(1, 10)).forEach { _ ->
                leihnehmer.add(faker.commerce().promotionCode())
            }
            // Suchwort uuids are picked with replacement, so one Werkzeug can list the same uuid
            // more than once.
            val suchwortLst = mutableListOf<String>()
            (0..faker.number().numberBetween(1, 6)).forEach { _ ->
                suchwortLst.add(suchwörter.random())
            }
            // Each InfoFeld gets a fresh uuid, a random definition uuid (repeats possible) and an
            // ingredient as its text.
            val infoFeldLst = mutableListOf<InfoFeld>()
            (0..faker.number().numberBetween(1, 8)).forEach { _ ->
                infoFeldLst.add(
                    InfoFeld(
                        UUID.randomUUID().toString(),
                        infoFeldDefinitionen.random(),
                        faker.food().ingredient()
                    )
                )
            }

            // The arguments are positional up to leihnehmer, so their order must follow the
            // Werkzeug constructor. ausgaben stays empty here because the Ausgaben need
            // werkzeug.uuid first.
            val werkzeug = Werkzeug(
                UUID.randomUUID().toString(),
                faker.commerce().productName(),
                faker.number().digits(5),
                kategorien.random(),
                DateTime(faker.date().past(1, TimeUnit.DAYS)),
                DateTime(faker.date().between(DateTime().minusYears(5).toDate(), DateTime().plusYears(5).toDate())),
                faker.number().randomDouble(2, 0, 10000),
                leihnehmer,
                lagerort = null,
                suchwoerter = suchwortLst,
                detailFelder = infoFeldLst,
                ausgaben = emptyList(), qualifikationen = emptyList(), parentWerkzeug = null, zustand = null, bildUuid = null,
                syncData = SyncData()
            )

            //Both references are present: Create both sides!
            val ausgabeUuids = mutableListOf<String>()
            //Create 101 Ausgaben
            for (j in 0..100) {
                // Each of the 101 Ausgaben points back at this Werkzeug and at a random
                // Mitarbeiter, Vorgang and Zustand from the lists read above.
                Ausgabe().apply {
                    uuid = UUID.randomUUID().toString()
                    werkzeugUuid = werkzeug.uuid
                    mitarbeiter = mitarbeiterUuids.random()
                    vorgang = vorgängeUuids.random()
                    ausgabeZeitpunkt = DateTime(faker.date().past(1, TimeUnit.DAYS))
                    erledigt = faker.random().nextBoolean()
                    ausgabeBemerkung = faker.lordOfTheRings().location()
                    ausgabeZustand = zustandUuids.random()
                    ausgabeTyp = AusgabeTyp.values().random()

                    // Only completed Ausgaben get return data; open ones leave the ruecknahme
                    // fields unset.
                    if (erledigt) {
                        // The return time falls between the issue time and now, so a return never
                        // comes before its issue. The !! holds because ausgabeZeitpunkt is
                        // assigned a few lines above.
                        ruecknahmeZeitpunkt = DateTime(faker.date().between(ausgabeZeitpunkt!!.toDate(), DateTime().toDate()))
                        ruecknahmeBemerkung = faker.starTrek().location()
                        ruecknahmeZustand = zustandUuids.random()
                    }
                }.also {
                    ar.save(it)
                    ausgabeUuids.add(it.uuid)
                }
            }
            // This saves the other side of the reference: a copy of the Werkzeug carrying all 101
            // Ausgabe uuids. It runs only after every Ausgabe has been saved.
            wr.save(werkzeug.copy(ausgaben = ausgabeUuids))
        }
    }
}

/**
 * Writes 4 Lager, each with 3 Regale, each with 3 Paletten, each with 5 Boxen. Per Lager that is 1
 * + 3 × (1 + 3 × (1 + 5)) = 58 rows, so 232 rows in all. The uuids are fixed, so a second run
 * produces the same uuids, and the outcome then depends on how lr.save treats an existing uuid.
 */
fun generateTestLagerorte() {
    val db = Trampolin.getAppScope().getInstance(AppDatabase::class.java)
    val lr = Trampolin.getAppScope().getInstance(LagerortRepository::class.java)

    val lager = listOf("A", "B", "C", "D")
    val regale = listOf("A", "B", "C")
    val paletten = listOf("1", "2", "3")
    val boxen = listOf("1", "2", "3", "4", "5")

    db.runInTransaction {
        for (l in lager) {
            // The first also sets the fields and the second also saves, so each row is saved fully
            // filled.
            Lagerort().also {
                it.uuid = l
                it.beschreibung = "Ein Lager namens $l"
                it.bezeichnung = "Lager $l"
                it.pfad = "Lager $l"
                it.scanCodes = mutableListOf("LAGER$l")
            }.also {
                lr.save(it)
            }
            for (r in regale) {
                Lagerort().also {
                    // Each level appends exactly one character, so uuid length gives the level and
                    // uuids stay distinct. For example, Lager B, Regal C, Palette 2, Box 4 gives
                    // "BC24", and its scan code is "LAGERBREGALCPALETTE2BOX4".
                    it.uuid = "$l$r"
                    it.beschreibung = "Ein Regal namens $r"
                    it.bezeichnung = "Regal $r"
                    it.pfad = "Lager $l > Regal $r"
                    it.scanCodes = mutableListOf("LAGER${l}REGAL$r")
                }.also {
                    lr.save(it)
                }
                for (p in paletten) {
                    Lagerort().also {
                        it.uuid = "$l$r$p"
                        it.beschreibung = "Eine Palette namens $p"
                        it.bezeichnung = "Palette $p"
                        it.pfad = "Lager $l > Regal $r > Palette $p"
                        it.scanCodes = mutableListOf("LAGER${l}REGAL${r}PALETTE$p")
                    }.also {
                        lr.save(it)
                    }
                    for (b in boxen) {
                        Lagerort().also {
                            it.uuid = "$l$r$p$b"
                            it.beschreibung = "Eine Box namens $b"
                            it.bezeichnung = "Box $b"
                            it.pfad = "Lager $l > Regal $r > Palette $p > Box $b"
                            it.scanCodes = mutableListOf("LAGER${l}REGAL${r}PALETTE${p}BOX$b")
                        }.also {
                            lr.save(it)
                        }
                    }
                }
            }
        }
    }
}
