/*
 * Drives WerkzeugAPIService, built through SwaggerApiModule with a hand-made configurator, against
 * a MockWebServer. One table-driven test checks each endpoint's path, method, JSON body and
 * headers, including the MD5 messageID, and parses the canned JSON back into the DTOs. Further
 * tests cover error answers, the serverVersion header feeding the version manager, and TLS trust
 * depending on isServerWithCertificate. setUp opens a Toothpick scope for each test, and tearDown
 * closes it together with the server.
 */
package de.bradetor.mobil.werkzeug.network

import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.network.swagger.ApiClient
import de.bradetor.mobil.commons.network.swagger.BaseRestConfigurator
import de.bradetor.mobil.commons.network.swagger.RetryReadTimeOutEntry
import de.bradetor.mobil.commons.network.swagger.SwaggerApiConfigurator
import de.bradetor.mobil.commons.network.swagger.SwaggerApiModule
import de.bradetor.mobil.commons.network.version.Version
import de.bradetor.mobil.commons.network.version.VersionManager
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.commons.utils.MemorySettings
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.network.api.WerkzeugApi
import de.bradetor.mobil.werkzeug.network.dto.AusgabeMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel
import de.bradetor.mobil.werkzeug.network.dto.RuecknahmenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungenListeRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMobilGlobalProfilRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRuecknahmeAnfrageRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.mockwebserver.SocketPolicy
import retrofit2.Call
import java.io.File
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class WerkzeugApiTest {

    private val server = MockWebServer()
    /**
     * Collects every capability the version manager reports as just activated, in the order
     * reported.
     */
    private val activated = mutableListOf<Capabilities>()
    /**
     * Covers all Capabilities values and starts at 3.20.0, so any serverVersion header above that
     * can switch some on.
     */
    private val versionManager = object : VersionManager<Capabilities>(*Capabilities.values()) {
        override var currentVersion = Version(3, 20, 0)
        override fun onVersionChanged(oldVersion: Version, newVersion: Version, justActivatedCapabilities: List<Capabilities>) {
            activated += justActivatedCapabilities
        }
    }
    /**
     * The configurator reads this through a getter on each access, so a test can set it after
     * setUp; it stays null unless a certificate test sets it.
     */
    private var serverWithCertificate: Boolean? = null
    private lateinit var scope: Scope
    private lateinit var service: WerkzeugAPIService

    @Before
    fun setUp() {
        // Started before the configurator is built; baseUrl reads the server's URL through a
        // getter, so the port is looked up when the client needs it.
        server.start()
        versionManager.ensureStaticCurrent()
        val configurator = object : BaseRestConfigurator(ApplicationProvider.getApplicationContext()) {
            override val retryReadTimeoutConfigs = listOf(RetryReadTimeOutEntry("aenderungen/", 30, 3))
            override val baseUrl get() = server.url("/pds/rest/pdsWerkzeug").toString()
            override val isLoggingEnabled = false
            override val isServerWithCertificate get() = serverWithCertificate
            override val versionManager = this@WerkzeugApiTest.versionManager
            override fun buildApiClient(swaggerApiConfigurator: SwaggerApiConfigurator) = ApiClient(swaggerApiConfigurator)
        }
        // These ids come back in the clientId and credentials headers and in the messageID hash.
        val settings = MemorySettings().apply { deviceId = "tablet-1"; userId = "monteur-1" }
        scope = Toothpick.openScope(this)
        // InitSettings is bound to the in-memory settings in the same scope, which is keyed on
        // this test instance.
        scope.installModules(SwaggerApiModule(configurator, WerkzeugApi::class.java), object : Module() {
            init { bind(InitSettings::class.java).toInstance(settings) }
        })
        service = scope.getInstance(WerkzeugAPIService::class.java)
    }

    @After
    fun tearDown() {
        Toothpick.closeScope(this)
        server.shutdown()
    }

    /**
     * Holds one endpoint check. call builds the request and path is relative to the base URL. body
     * is the expected JSON, or null for a GET. response is what the server returns, and check
     * inspects the parsed body.
     */
    private class Case(val call: () -> Call<*>, val path: String, val body: String?, val response: String, val check: (Any?) -> Unit)

    private val ids = listOf("x1", "x2")
    private val uuidList = """[{"uuid":"x1"}]"""
    /**
     * The DTO types differ from list to list, so the uuid of the first element is read through its
     * getUuid method by reflection.
     */
    private val firstUuid: (Any?) -> Unit = { assertEquals("x1", (it as List<*>)[0]!!.javaClass.getMethod("getUuid").invoke(it[0])) }
    /**
     * A list call sends the ids as a JSON array and gets back one record with uuid x1.
     */
    private fun list(call: () -> Call<*>, path: String) = Case(call, path, """["x1","x2"]""", uuidList, firstUuid)

    @Test
    fun `every call is sent with its headers and its JSON read back into the DTOs`() {
        val cases = listOf(
            Case({ service.getAenderungen(1234L) }, "aenderungen/1234", null,
                """{"uuid":"a","aenderungen":[{"uuid":"w1","zeitstempel":"2026-12-17T01:21:04.525+01:00","typ":"WERKZEUG","aktion":"NEW"}],"weitereAenderungen":true}""") {
                val change = (it as WerkzeugAenderungenListeRESTModel).aenderungen[0]
                // The +01:00 offset is honoured: 01:21 local is 00:21 UTC.
                assertEquals(DateTime.parse("2026-12-17T00:21:04.525Z").millis, change.zeitstempel.millis)
                assertEquals(WerkzeugAenderungRESTModel.TypEnum.WERKZEUG, change.typ)
                assertEquals(WerkzeugAenderungRESTModel.AktionEnum.NEW, change.aktion)
                assertTrue(it.isWeitereAenderungen)
            },
            list({ service.getVorgaenge(ids) }, "stammdaten/vorgaenge/list"),
            list({ service.getZustaende(ids) }, "stammdaten/zustaende/list"),
            list({ service.getKategorien(ids) }, "stammdaten/kategorien/list"),
            list({ service.getQualifikationen(ids) }, "stammdaten/qualifikationen/list"),
            list({ service.getChecklisten(ids) }, "stammdaten/checklisten/list"),
            list({ service.getSuchwoerter(ids) }, "stammdaten/suchwoerter/list"),
            list({ service.getLagerorte(ids) }, "stammdaten/lagerorte/list"),
            list({ service.getMitarbeiter(ids) }, "stammdaten/mitarbeiter/list"),
            list({ service.getWerkzeuge(ids) }, "werkzeug/list"),
            list({ service.getInfoFieldDefinitionen(ids) }, "stammdaten/infofelddefinitionen/list"),
            list({ service.getMeldungen(ids) }, "stammdaten/meldungen/list"),
            list({ service.getAusgaben(ids) }, "werkzeug/ausgaben/list"),
            Case({ service.getWerkzeugIntervalle(ids) }, "stammdaten/wartungsintervalle/list", """["x1","x2"]""",
                """[{"uuid":"x1","nextDate":"2027-01-31","werkzeugChecklisten":["c1","c2"]}]""") {
                val intervall = (it as List<*>)[0] as WerkzeugWartungsIntervallRESTModel
                assertEquals(LocalDate(2027, 1, 31), intervall.nextDate)
                assertEquals(listOf("c1", "c2"), intervall.werkzeugChecklisten)
            },
            Case({ service.getMobilProfil("tablet-1") }, "profil/tablet-1", null,
                """{"uuid":"p","mandantMobilProfile":[{"uuid":"m","monteurId":"monteur-1","aktiv":true}],"ausgabeErlaubt":false,"unbekannt":{"a":[1]}}""") {
                val profil = it as WerkzeugMobilGlobalProfilRESTModel
                assertEquals("monteur-1", profil.mandantMobilProfile[0].monteurId)
                assertEquals(false, profil.isAusgabeErlaubt)
            },
            Case({ service.setRegId("token") }, "profil/regid", """{"regId":"token","plattformTyp":"ANDROID"}""", "") {},
            Case({ service.getInfoFieldInhalt("f1") }, "stammdaten/infofieldinhalt/f1", null,
                """{"uuid":"f1","content":"aGFsbG8=","datum":"2026-03-01","betrag":12.5}""") {
                val dokument = it as MobilServiceDokumentRESTModel
                assertEquals(LocalDate(2026, 3, 1), dokument.datum)
                assertEquals(12.5, dokument.betrag, 0.0)
            },
            Case({ service.updateWerkzeug(WerkzeugUpdateRESTModel().uuid("w1").bild("b1")) }, "werkzeug/update", """{"uuid":"w1","bild":"b1"}""",
                """{"werkzeugRESTModel":{"uuid":"w1","bild":"b1"},"uuid":"u"}""") {
                assertEquals("b1", (it as WerkzeugUpdateMeldungRESTModel).werkzeugRESTModel.bild)
            },
            Case({ service.addAusgebenAusleihe(AusgabenRESTModel().typ(AusgabenRESTModel.TypEnum.AUSLEIHE).mitarbeiter("m1")) },
                "werkzeug/ausgaben/addAusleihe", """{"typ":"AUSLEIHE","mitarbeiter":"m1"}""",
                """{"ausgaben":[{"uuid":"a1","ausgabeTyp":"AUSLEIHE"}],"ausgabeFehler":[{"werkzeug":"w2","errorType":{"code":6,"text":"ausgegeben"},"typ":"FEHLER"}],"uuid":"r"}""") {
                val meldung = it as AusgabeMeldungRESTModel
                assertEquals("a1", meldung.ausgaben[0].uuid)
                assertEquals(6, meldung.ausgabeFehler[0].errorType.code)
            },
            Case({ service.addRuecknahme(RuecknahmenRESTModel().addWerkzeugRuecknahmenItem(WerkzeugRuecknahmeAnfrageRESTModel().uuid("a1"))) },
                "werkzeug/ausgaben/addRuecknahme", """{"werkzeugRuecknahmen":[{"uuid":"a1"}]}""", """{"ausgaben":[],"uuid":"r"}""") {
                assertEquals("r", (it as AusgabeMeldungRESTModel).uuid)
            }
        )
        cases.forEach { case ->
            server.enqueue(MockResponse().setBody(case.response).setResponseCode(if (case.response.isEmpty()) 204 else 200))

            val response = case.call().executeApiCall()

            val request = server.takeRequest()
            // The case's path is the failure message, to name the endpoint that broke.
            assertEquals(case.path, "/pds/rest/pdsWerkzeug/" + case.path, request.path)
            assertEquals(if (case.body == null) "GET" else "POST", request.method)
            // The body is cloned so reading it leaves the recorded buffer intact; a GET must send
            // an empty body.
            assertEquals(case.body ?: "", request.body.clone().readUtf8())
            // Only the media type is compared; any charset parameter is cut off.
            if (case.body != null) assertEquals("application/json", request.getHeader("Content-Type")!!.substringBefore(";"))
            assertEquals(listOf("tablet-1", "monteur-1", "1", "3.33.0"),
                listOf("clientId", "credentials", "clientVersion", "apiVersion").map { request.getHeader(it) })
            // messageID is md5: followed by the lowercase hex MD5 of method, full path, clientId,
            // credentials, clientVersion and body run together. For getAenderungen(1234L) the
            // input is GET/pds/rest/pdsWerkzeug/aenderungen/1234tablet-1monteur-11.
            val md5 = MessageDigest.getInstance("MD5").digest((request.method + request.path + "tablet-1monteur-11" + (case.body ?: "")).toByteArray())
            assertEquals("md5:" + md5.joinToString("") { "%02x".format(it) }, request.getHeader("messageID"))
            // clientTime only has to parse as a DateTime; parse throws otherwise.
            DateTime.parse(request.getHeader("clientTime"))
            // The cast fails the test if the call did not end in ApiSuccess.
            case.check((response as ApiSuccess<*>).body)
        }
    }

    @Test
    fun `an error answer comes back with its code and body`() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errorCode":"401","hinweis":"unbekannt"}"""))

        val response = service.getMobilProfil("tablet-1").executeApiCall() as ApiError

        assertEquals(401, response.code)
        assertEquals("""{"errorCode":"401","hinweis":"unbekannt"}""", response.errorBody)
        assertFalse(response.isNetworkError)
    }

    @Test
    fun `a serverVersion header switches on the capabilities up to that version`() {
        assertFalse(Capabilities.PROFIL_EINSTELLUNGEN_AKTIONEN.isSupported)
        // PROFIL_EINSTELLUNGEN_AKTIONEN starts off at 3.20.0; the header on an ordinary list call
        // reports 3.26.0.
        server.enqueue(MockResponse().setBody("[]").setHeader("serverVersion", "3.26.0"))

        service.getKategorien(ids).executeApiCall()

        assertEquals(Version(3, 26, 0), versionManager.currentVersion)
        assertTrue(Capabilities.WERKZEUG_DOKUMENTE.isSupported)
        assertFalse(Capabilities.LAGERORTE.isSupported)
        // The callback received exactly the first three Capabilities values, in declaration order,
        // while LAGERORTE stayed off. So those three need a version above 3.20.0 and at most
        // 3.26.0.
        assertEquals(Capabilities.values().toList().take(3), activated)
    }

    /**
     * Serves the next answers over TLS with the key in the given PKCS12 keystore; trust managers
     * and the random source are left to the defaults.
     */
    private fun serveHttps(keystore: String) = server.useHttps(SSLContext.getInstance("TLS").apply {
        val keys = KeyStore.getInstance("PKCS12").apply { File(keystore).inputStream().use { load(it, "localpds".toCharArray()) } }
        init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "localpds".toCharArray()) }.keyManagers, null, null)
    }.socketFactory, false)

    @Test
    fun `a server found to have the company certificate is trusted through the bundled CA, another one is not`() {
        // Set before the service is resolved again from the scope below, instead of reusing the
        // one from setUp.
        serverWithCertificate = true
        serveHttps("stubs/server/server.p12")
        // DISCONNECT_AT_END closes the connection after this answer. The next call therefore opens
        // a new TLS connection and meets the other certificate instead of reusing the accepted
        // one.
        server.enqueue(MockResponse().setBody("[]").setSocketPolicy(SocketPolicy.DISCONNECT_AT_END))
        val https = scope.getInstance(WerkzeugAPIService::class.java)

        assertTrue(https.getKategorien(ids).executeApiCall() is ApiSuccess)

        serveHttps("src/test/resources/network/other-server.p12")
        server.enqueue(MockResponse().setBody("[]"))
        val refused = https.getKategorien(ids).executeApiCall() as ApiError
        // The exception text is the failure message, to show how the call ended.
        assertTrue(refused.exception.toString(), refused.isNetworkError)
    }

    @Test
    fun `a server not found to have the company certificate is trusted through the system CAs alone`() {
        serverWithCertificate = false
        // The keystore accepted in the test above is refused when serverWithCertificate is false.
        serveHttps("stubs/server/server.p12")
        server.enqueue(MockResponse().setBody("[]"))
        val refused = scope.getInstance(WerkzeugAPIService::class.java).getKategorien(ids).executeApiCall() as ApiError
        assertTrue(refused.exception.toString(), refused.isNetworkError)
    }
}
