package de.bradetor.mobil.commons.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

@Suppress("WeakerAccess", "unused")
class AppActionIntentBuilder(appId : String, url : String) {
	companion object {
		const val intentActionSuffix = ".actions.APP_ACTION"
		const val urlKey = "APP_ACTION_URL"
		const val noAnimation = 65536
		/**
		 * Starts the target in a new task if needed and clears activities above an existing
		 * instance.
		 */
		const val asRootFlags =
				Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or noAnimation
	}

	private val intent = Intent(appId + intentActionSuffix).apply {
		addFlags(asRootFlags)
		putExtra(urlKey, url)
	}

	fun putString(key : String, value : String) = apply {
		intent.putExtra(key, value)
	}

	fun putInt(key : String, value : Int) = apply {
		intent.putExtra(key, value)
	}

	fun putLong(key : String, value : Long) = apply {
		intent.putExtra(key, value)
	}

	fun putBoolean(key : String, value : Boolean) = apply {
		intent.putExtra(key, value)
	}

	fun putFloat(key : String, value : Float) = apply {
		intent.putExtra(key, value)
	}

	fun putDouble(key : String, value : Double) = apply {
		intent.putExtra(key, value)
	}

	fun build() = intent

	fun execute(context : Context) : Boolean {
		// Checking resolution first avoids ActivityNotFoundException; false means no installed app
		// handles the action.
		if (intent.resolveActivity(context.packageManager) != null) {
			context.startActivity(intent)
			// Es wurde eine Activity gestartet, also hat alles gut funktioniert
			return true
		} else {
			// Keine der Apps auf dem Gerät ist in der Lage, unsere Aktion auszuführen.
			return false
		}
	}

	// Wir nehmen die App ID und hängen die Intent Action weg
	fun showInPlaystore(context : Context) {
		// For appId "x.y" the action is "x.y.actions.APP_ACTION", so removing the suffix gives
		// back "x.y".
		val pdsApp = intent.action?.replace(intentActionSuffix, "") ?: ""
		try {
			val linkPdsToStore = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pdsApp))
			linkPdsToStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(linkPdsToStore)
		} catch (anf: ActivityNotFoundException) {
			//Play Store nicht installiert? Einfach im Browser versuchen zu öffnen
			val webDownloadPdsLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pdsApp))
			webDownloadPdsLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(webDownloadPdsLink)
		}
	}
}
