// Waits under src/test/pending (not compiled) until the classes of other areas it needs are in the build:
// schnipsel's database.Document, commons utils.PDSCrashManager and utils.InitSettings; then it moves to src/test/java.
package de.bradetor.mobil.commons.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.utils.InitSettings
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject
import de.velvorio.ms.util.trampolin.Trampolin
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.config.Module

/**
 * A SOAP round trip through SOAPConnectorBase and SingleSyncTask against a local HTTP server.
 */
@RunWith(RobolectricTestRunner::class)
class SoapConnectorTest {

	private val server = MockWebServer()
	/**
	 * The error fields name the errorType element and its code and message children, which answer
	 * writes into every response. Code 0 lets the first answer through; code 5 makes the second
	 * sync return the task's failure text.
	 */
	private val config = SoapServerConfig(NS).apply { setSoapErrorFields("errorType", "code", "message") }

	/**
	 * The two strings are what sync returns on a failed answer and when the connection breaks, as
	 * the last two asserts show.
	 */
	private inner class LoadNameTask : SingleSyncTask<String>(ApplicationProvider.getApplicationContext(), "failed", "offline", config) {
		override fun buildRequest() = SoapObj(NS, "getProfilRequest").apply { addProperty("deviceID", "dev-1") }
		override fun getAction() = "getProfilRequest"
		override fun onResponse(response: SoapObject): String = response.getPropertySafelyAsString("name")
	}

	@Before
	fun setUp() {
		Trampolin.jump(ApplicationProvider.getApplicationContext<Application>())
		// The app scope outlives a test, so the InitSettings proxy is installed only once, guarded
		// by the companion flag. The proxy answers just the two named methods and returns null for
		// every other call.
		if (!bound) Trampolin.getAppScope().installModules(object : Module() {
			init {
				// the settings the connector reads: no certificate check for this plain HTTP server
				bind(InitSettings::class.java).toInstance(Proxy.newProxyInstance(InitSettings::class.java.classLoader, arrayOf(InitSettings::class.java)) { _, method, _ ->
					when (method.name) { "getServerUrl" -> "http://localhost/mobil"; "isServerWithCertificate" -> false; else -> null }
				} as InitSettings)
			}
		})
		bound = true
		server.start()
	}

	@After
	fun tearDown() = server.shutdown()

	@Test
	fun `a request is answered, an error code fails it and a broken connection counts as offline`() {
		// The three responses are served in order, one per sync call: a success, a SOAP error
		// code, then HTTP 503.
		server.enqueue(answer("<code>0</code>", "<name>Anna Becker</name>"))
		server.enqueue(answer("<code>5</code><message>unbekannt</message>", ""))
		server.enqueue(MockResponse().setResponseCode(503))
		// The connector is given the mock server's address directly.
		val connector = SOAPConnectorBase(server.url("/mobil").toString(), config)

		assertEquals("Anna Becker", LoadNameTask().sync(connector))
		val request = server.takeRequest()
		// The SOAPAction header is the namespace, a slash and the action, all in quotes.
		assertEquals("\"$NS/getProfilRequest\"", request.getHeader("SOAPAction"))
		// The pattern accepts any namespace prefix on the request and its deviceID element, but
		// requires the request element to declare NS.
		assertTrue(request.body.readUtf8().contains(Regex("<(\\w+:)?getProfilRequest [^>]*xmlns(:\\w+)?=\"$NS\"[^>]*><(\\w+:)?deviceID[^>]*>dev-1<")))
		assertEquals("failed", LoadNameTask().sync(connector))
		assertEquals("offline", LoadNameTask().sync(connector))
	}

	private fun answer(error: String, content: String) = MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(
		"<?xml version=\"1.0\"?><S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>" +
			"<ns2:getProfilResponse xmlns:ns2=\"$NS\"><errorType>$error</errorType>$content</ns2:getProfilResponse></S:Body></S:Envelope>")

	companion object {
		private const val NS = "http://sync.example"
		// The flag is kept in the companion because JUnit creates a new instance for each test.
		private var bound = false
	}
}
