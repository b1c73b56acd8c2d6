/*
 * Blitzdings connector for this app, built from the Application and supplying its own scan
 * broadcast action.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Application
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import javax.inject.Inject

class WerkzeugBlitzdingsConnector @Inject constructor(context: Application) : BlitzdingsConnector(context) {

    override fun broadcastURI(): String = "de.velvorio.ms.pds.werkzeug.scan"
}
