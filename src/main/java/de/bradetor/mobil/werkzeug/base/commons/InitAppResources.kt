/*
 * Provides the string resource ids that the splash screen shows for the EULA title and the
 * subtitle, as constants from the app's R class.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.utils.InitResources
import de.bradetor.mobil.werkzeug.R

class InitAppResources : InitResources {
    override fun splashEulaTitleRes(): Int {
        return R.string.splash_eula_title
    }

    override fun splashSubtitleRes(): Int {
        return R.string.splash_subtitle
    }

}
