/*
 * Scanner connector for this app, which only supplies the shared base class with an app-specific
 * broadcast string.
 */
package de.bradetor.mobil.werkzeug.base.commons

import android.app.Application
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import javax.inject.Inject

class WerkzeugBlitzdingsConnector @Inject constructor(context: Application) : BlitzdingsConnector(context) {
    override fun broadcastURI(): String = "de.bradetor.mobil.werkzeug.scan"
}
