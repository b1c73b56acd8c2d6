package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.actions.SimpleAppAction

/**
 * Erzeugte URI: werkzeug:LAUNCH
 */
class Launch : SimpleAppAction("werkzeug:LAUNCH")
