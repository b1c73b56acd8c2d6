package de.bradetor.mobil.werkzeug.gears.service

import com.google.gson.JsonObject
import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.gears.GearsTestServer
import de.bradetor.mobil.werkzeug.gears.offMain
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel.ModusEnum
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WerkzeugBuchungsServiceTest {

    /** Books every tool it is asked for; an Ausgabe is "a-" plus the tool's uuid. */
    private val server = GearsTestServer { path, body ->
        when (path) {
            "werkzeug/ausgaben/addAusleihe" -> meldung(body!!, "werkzeugAnfragen", "werkzeug") { w -> ausgabe("a-$w", w, false) }
            "werkzeug/ausgaben/addRuecknahme" -> meldung(body!!, "werkzeugRuecknahmen", "uuid") { a -> ausgabe(a, a.removePrefix("a-"), true) }
            else -> null
        }
    }
    private val scope = server.connectApp()
    private val service = scope.getInstance(WerkzeugBuchungsService::class.java)
    private val ausgaben = scope.getInstance(AusgabeRepository::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun twoToolsGoOutAndComeBack() {
        val out = offMain { service.startBooking(BuchungsTyp.ENTNAHME, booking("m-1", WerkzeugData("w1"), WerkzeugData("w2")), ModusEnum.DIREKT_BUCHEN) }

        assertEquals(emptyMap<String, BuchungsFehler>(), out.failedBookings)
        val ausleihe = server.requestsTo("werkzeug/ausgaben/addAusleihe").single().asJsonObject
        assertEquals("AUSLEIHE", ausleihe["typ"].asString)
        assertEquals("m-1", ausleihe["mitarbeiter"].asString)
        assertEquals(listOf("w1", "w2"), ausleihe.getAsJsonArray("werkzeugAnfragen").map { it.asJsonObject["werkzeug"].asString })
        assertEquals(listOf(false, false), offMain { listOf("w1", "w2").map { ausgaben.getLastWerkzeugAusgabeForWerkzeugBlocking(it)!!.erledigt } })

        val back = offMain { service.startBooking(BuchungsTyp.RUECKNAHME,
            booking(null, WerkzeugData("w1", ausgabeUuid = "a-w1"), WerkzeugData("w2", ausgabeUuid = "a-w2")), ModusEnum.DIREKT_BUCHEN) }

        assertEquals(emptyMap<String, BuchungsFehler>(), back.failedBookings)
        val ruecknahme = server.requestsTo("werkzeug/ausgaben/addRuecknahme").single().asJsonObject
        assertEquals(listOf("a-w1", "a-w2"), ruecknahme.getAsJsonArray("werkzeugRuecknahmen").map { it.asJsonObject["uuid"].asString })
        assertEquals(listOf(true, true), offMain { listOf("w1", "w2").map { ausgaben.getLastWerkzeugAusgabeForWerkzeugBlocking(it)!!.erledigt } })
    }

    @Test
    fun toolsWithAnotherEmployeeOrPlaceGoInTheirOwnRequest() {
        offMain { service.startBooking(BuchungsTyp.ENTNAHME, booking(null,
            WerkzeugData("w1", mitarbeiter = "m-1"), WerkzeugData("w2", mitarbeiter = "m-2"),
            WerkzeugData("w3", mitarbeiter = "m-1"), WerkzeugData("w4", mitarbeiter = "m-1", lagerort = "l-1")), ModusEnum.DIREKT_BUCHEN) }

        val requests = server.requestsTo("werkzeug/ausgaben/addAusleihe").map { it.asJsonObject }
        assertEquals(
            setOf("m-1" to listOf("w1", "w3"), "m-2" to listOf("w2"), "m-1" to listOf("w4")),
            requests.map { it["mitarbeiter"].asString to it.getAsJsonArray("werkzeugAnfragen").map { a -> a.asJsonObject["werkzeug"].asString } }.toSet()
        )
        assertEquals("l-1", requests.single { it.getAsJsonArray("werkzeugAnfragen").size() == 1 && it.has("ausgabeLagerOrt") }["ausgabeLagerOrt"].asString)
    }

    @Test
    fun anErrorWithoutToolIsShownForEveryToolOfTheRequest() {
        val failing = GearsTestServer { _, _ ->
            """{"ausgaben":[],"ausgabeFehler":[{"typ":"FEHLER","errorType":{"code":1,"text":"Nicht erlaubt","payload":[]}}]}"""
        }
        val failingService = failing.connectApp().getInstance(WerkzeugBuchungsService::class.java)
        val failed = offMain { failingService.startBooking(BuchungsTyp.ENTNAHME, booking("m-1", WerkzeugData("w1"), WerkzeugData("w2")), ModusEnum.DIREKT_BUCHEN) }
        failing.shutdown()

        assertEquals(setOf("w1", "w2"), failed.failedBookings.keys)
        assertEquals(listOf("Nicht erlaubt", "Nicht erlaubt"), failed.failedBookings.values.map { it.fehler })
        assertEquals(listOf(BuchungsFehlerTyp.FEHLER, BuchungsFehlerTyp.FEHLER), failed.failedBookings.values.map { it.fehlerTyp })
    }

    private fun booking(mitarbeiter: String?, vararg items: WerkzeugData) = AusgabeRuecknahmeData(
        mitarbeiter = mitarbeiter,
        werkzeugDataItems = items.onEach { it.mitarbeiter = it.mitarbeiter ?: mitarbeiter }.associateBy { it.uuid }.toMutableMap()
    )

    private fun meldung(body: JsonObject, list: String, key: String, ausgabe: (String) -> String) =
        """{"ausgaben":[${body.getAsJsonArray(list).joinToString(",") { ausgabe(it.asJsonObject[key].asString) }}],"ausgabeFehler":[]}"""

    private fun ausgabe(uuid: String, werkzeug: String, erledigt: Boolean) =
        """{"uuid":"$uuid","werkzeug":"$werkzeug","mitarbeiter":"m-1","ausgabeTyp":"AUSLEIHE","erledigt":$erledigt,"ausgabeZeitpunkt":"2026-12-17T08:00:00.000Z"}"""
}
