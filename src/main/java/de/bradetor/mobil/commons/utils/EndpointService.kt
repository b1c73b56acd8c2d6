/*
 * Builds endpoint URIs by keeping the configured server URL and swapping in a fixed path per
 * endpoint. The base is rebuilt on every access, so a changed setting shows up in the next call.
 * Every method returns null when the URL fails the web-URL pattern or parsing throws.
 */
package de.bradetor.mobil.commons.utils

import android.net.Uri
import android.util.Patterns
import javax.inject.Inject

class EndpointService @Inject constructor(private val initSettings: InitSettings) {
    private val baseUri: Uri.Builder?
        get() {
            return try {
                if (Patterns.WEB_URL.matcher(initSettings.serverUrl).matches()) {
                    Uri.parse(initSettings.serverUrl).buildUpon()
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

        }

    fun custom(path: String): Uri? {
        return baseUri?.path(path)?.build()
    }

    fun dimex(): Uri? {
        return custom("/pds/dimex")
    }

    fun service(): Uri? {
        return custom("/pds/rest/pdsService")
    }

    fun serviceSoap(): Uri? {
        return custom("/mobil")
    }

    fun projekt(): Uri? {
        return custom("/pds/rest/pdsProjekt")
    }

    fun projektSoap(): Uri? {
        return custom("/pds/projekt")
    }

    fun lagerSoap(): Uri? {
        return custom("/pds/lager")
    }

    fun zeitSoap(): Uri? {
        return custom("/pds/zeit")
    }

    fun material(): Uri? {
        return custom("/pds/rest/pdsMaterial")
    }

    fun materialSoap(): Uri? {
        return custom("/pds/mawi")
    }

    fun werkzeug(): Uri? {
        return custom("/pds/rest/pdsWerkzeug")
    }
}
