/*
 * Robolectric tests of AppActionHandler. Intents from AppActionIntentBuilder are parsed against
 * registered templates, and their arguments are read back through the template's Arg fields.
 * Actions are handled through callbacks. The datapool content provider lists the supported action
 * urls. setUp registers both templates before each test, and getAction returns the template that
 * the last successful parse filled.
 */
package de.bradetor.mobil.commons.actions

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.datapool.Datapool
import de.bradetor.mobil.commons.datapool.DatapoolHandler
import de.bradetor.mobil.commons.datapool.DatapoolHandlerProvider
import de.bradetor.mobil.commons.datapool.SupportedAppActionsHandler
import de.velvorio.ms.util.trampolin.Trampolin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import toothpick.config.Module
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
// the library's own jobs, without the app's Application and its modules
@Config(application = Application::class)
class AppActionHandlerTest {

	class OpenTool : AppAction("werkzeug:open") {
		val code = Arg.fromString<String>("code")
		/**
		 * count is optional and its value is doubled on reading, so a passed 3 reads back as 6 in
		 * the first test.
		 */
		val count = Arg.fromInt("count", required = false) { it * 2 }
		override val args = listOf(code, count)
	}

	class Count : AppAction("werkzeug:count") {
		/**
		 * n is required, so parsing werkzeug:count without it fails in the second test.
		 */
		override val args = listOf(Arg.fromInt<Int>("n"))
	}

	private val handler = AppActionHandler.getInstance()
	private val template = OpenTool()

	@Before
	fun setUp() {
		Trampolin.jump(ApplicationProvider.getApplicationContext())
		// template is kept in a field so that the datapool test lists the same instance that was
		// registered.
		handler.register(template, Count())
	}

	private fun builder(url: String) = AppActionIntentBuilder(Trampolin.getApplicationId(), url)

	@Test
	fun `an action intent is parsed into its template with its arguments`() {
		val intent = builder("werkzeug:open").putString("code", "W-1").putInt("count", 3).build()

		assertEquals(ParseResult.ActionParsed, handler.parse(intent))
		val action = handler.getAction<OpenTool>()!!
		// The test expects path to be the url's part before the colon: werkzeug:open gives
		// werkzeug.
		assertEquals("werkzeug", action.path)
		assertEquals("W-1", action.code.value)
		assertEquals(6, action.count.value)
		assertTrue(handler.isStartedWithAction)
	}

	@Test
	fun `a missing required argument or an unknown action fails, other intents are no action`() {
		// count alone does not satisfy the required code argument.
		val missing = handler.parse(builder("werkzeug:open").putInt("count", 1).build())
		assertTrue(missing is ParseResult.ParsingFailed)
		assertTrue(handler.parse(builder("werkzeug:count").build()) is ParseResult.ParsingFailed)
		assertTrue(handler.parse(builder("werkzeug:unknown").build()) is ParseResult.ParsingFailed)
		// A plain main intent carries no action url, so it yields NotAnAction rather than a
		// failure.
		assertEquals(ParseResult.NotAnAction, handler.parse(Intent(Intent.ACTION_MAIN)))
	}

	@Test
	fun `only a handler that returns true consumes the action`() {
		handler.parse(builder("werkzeug:open").putString("code", "W-2").build())
		// A false return leaves the parsed action in place; after a true return, getAction gives
		// null.
		handler.handle<OpenTool> { false }
		assertEquals("W-2", handler.getAction<OpenTool>()?.code?.value)
		handler.handle<OpenTool> { true }
		assertEquals(null, handler.getAction<OpenTool>())
	}

	@Test
	fun `the datapool lists the supported app actions and refuses an unknown source`() {
		val actions = listOf(template, object : AppAction("werkzeuge:SCAN") { override val args = emptyList<Arg<*, *>>() })
		// The datapool gets its handlers from the app scope, so a provider with
		// SupportedAppActionsHandler is bound before the content provider is set up.
		Trampolin.getAppScope().installModules(object : Module() {
			init {
				bind(DatapoolHandlerProvider::class.java).toInstance(object : DatapoolHandlerProvider {
					override fun createDatapoolHandlers(): List<DatapoolHandler> = listOf(SupportedAppActionsHandler(actions))
				})
			}
		})
		val authority = Trampolin.getApplicationId() + ".datapool"
		val datapool = Robolectric.setupContentProvider(Datapool::class.java, authority)
		Datapool.notifyAppIsReady()

		// The url column is read row by row until moveToNext fails, and use closes the cursor. The
		// expected list keeps the order of actions, uppercase SCAN included.
		val urls = datapool.query(Uri.parse("content://$authority/supportedAppActions"), null, null, null, null)!!.use { cursor ->
			generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow("url")) else null }.toList()
		}
		assertEquals(listOf("werkzeug:open", "werkzeuge:SCAN"), urls)
		// A path the datapool does not know throws IllegalArgumentException.
		assertThrows(IllegalArgumentException::class.java) {
			datapool.query(Uri.parse("content://$authority/unknown"), null, null, null, null)
		}
	}
}
