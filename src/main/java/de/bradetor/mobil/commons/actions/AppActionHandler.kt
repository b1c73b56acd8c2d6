/*
 * Keeps one shared handler that matches incoming intents against registered template actions and
 * holds the matched action until a caller consumes it. register clears earlier state and stores
 * the templates. parse checks the intent action, finds the template whose URL equals the URL
 * extra, fills its arguments from the extras and validates it. handle and navigateFor then run
 * caller code on the held action; navigateFor runs only when the URL starts with the prefix, and a
 * true result from handle resets and drops the action.
 */
package de.bradetor.mobil.commons.actions

import android.content.Intent
import de.velvorio.ms.util.trampolin.Trampolin

@Suppress("unused")
class AppActionHandler {
	companion object {
		private var _instance: AppActionHandler? = null

		@JvmStatic
		fun getInstance() = _instance ?: AppActionHandler().also { _instance=it }

		@JvmStatic
		fun hasAppActionIntent(intent: Intent) =
			intent.action == Trampolin.getApplicationId() + ".actions.APP_ACTION"
	}

	private var action: AppAction? = null

	@Suppress("UNCHECKED_CAST")
	fun <T : AppAction> getAction() = action as? T

	var isStartedWithAction = false

	private val templates = ArrayList<AppAction>()

	private fun reset() {
		action?.reset()
		action = null
		templates.clear()
	}

	fun register(vararg templates: AppAction) {
		reset()
		this.templates.addAll(templates)
	}

	fun parse(intent: Intent): ParseResult {
		return when {
			hasAppActionIntent(intent) -> {
				try {
					// If lookup, argument reading or validate throws, the previously held action
					// is reset and dropped and the error is returned.
					action = linkFromTemplates(intent)
				} catch (e: Throwable) {
					action?.reset()
					action = null
					isStartedWithAction = false
					return ParseResult.ParsingFailed(e)
				}
				isStartedWithAction = true
				ParseResult.ActionParsed
			}
			else -> {
				isStartedWithAction = false
				ParseResult.NotAnAction
			}
		}

	}

	@Suppress("UNCHECKED_CAST")
	fun <T : AppAction> handle(handler: T.() -> Boolean) {
		val wasHandled = try {
			(action as? T)?.let(handler) ?: false
		} catch (e: ClassCastException) {
			false
		}
		if (wasHandled) {
			action?.reset()
			action = null
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <T : AppAction> navigateFor(urlPrefix: String, navigator: T.() -> Unit) {
		if ((action as? T)?.url?.startsWith(urlPrefix) == true) {
			try {
				navigator(action as T)
			} catch (e: ClassCastException) {
			}
		}

	}

	private fun linkFromTemplates(intent: Intent): AppAction {
		val actionUrl = intent.getStringExtra(AppActionIntentBuilder.urlKey)
		val action =
			templates.find { it.url == actionUrl }?.also {
				it.reset()
				parseArguments(intent, it)
				it.validate()
			} ?: error("Unbekannte AppAktion $actionUrl")
		return action
	}

	@Suppress("UNCHECKED_CAST")
	private fun parseArguments(intent: Intent, action: AppAction): List<Arg<*, *>> {
		val args = mutableListOf<Arg<*, *>>()

		val bundle = intent.extras
		if (bundle == null) {
			// Without extras, only actions that declare no arguments pass.
			if (action.args.isNotEmpty()) throw IllegalArgumentException("Keine Parameter übergeben")
		} else {
			action.args.forEach { arg ->
				(arg as Arg<Any?, Any?>).link(arg.reader(bundle))
			}
		}

		return args
	}
}
