/*
 * App action for the planned-maintenance view. Its validate step throws an IllegalStateException
 * with a German message when the Settings profile does not allow maintenance.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.werkzeug.model.Settings

/**
 * Erzeugte URI: werkzeuge:GEPLANTE_WARTUNG
 */
class ViewGeplanteWartung(private val settings: Settings): WartungsActions("werkzeuge:GEPLANTE_WARTUNG") {
    override fun validate() {
        check(settings.isWartungErlaubt()) { "Wartungen sind in diesem Profil deaktiviert." }
    }
}
