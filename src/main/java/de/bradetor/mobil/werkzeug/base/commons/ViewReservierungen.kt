/*
 * App action for the reservations view. Its validate step throws an IllegalStateException with a
 * German message when the Settings profile does not allow reservations.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.actions.SimpleAppAction
import de.bradetor.mobil.werkzeug.model.Settings

/**
 * Erzeugte URI: werkzeuge:RESERVIERUNG
 */
class ViewReservierungen(private val settings: Settings): SimpleAppAction("werkzeuge:RESERVIERUNG") {
    override fun validate() {
        check(settings.isReservierungErlaubt()) { "Reservierungen sind in diesem Profil deaktiviert." }
    }
}
