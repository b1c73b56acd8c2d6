package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.actions.SimpleAppAction

/**
 * Die Unterklassen dieser Klasse erzeugen URIs der Form "werkzeuge:Feature"
 */
open class WerkzeugActions(uri: String): SimpleAppAction(uri)
