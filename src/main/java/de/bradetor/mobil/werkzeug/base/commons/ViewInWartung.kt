/*
 * App action for the view of tools in maintenance. Its validate step throws an
 * IllegalStateException when Settings reports that maintenance is not allowed.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.werkzeug.model.Settings

/**
 * Erzeugte URI: werkzeuge:IN_WARTUNG
 */
class ViewInWartung(private val settings: Settings): WartungsActions("werkzeuge:IN_WARTUNG") {
    override fun validate() {
        check(settings.isWartungErlaubt()) { "${"Wartungen"} sind in diesem Profil deaktiviert." }
    }
}
