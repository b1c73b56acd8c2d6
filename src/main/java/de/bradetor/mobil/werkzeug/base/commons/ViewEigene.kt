package de.bradetor.mobil.werkzeug.base.commons

/**
 * Erzeugte URI: werkzeuge:EIGENE
 */
class ViewEigene: WerkzeugActions("werkzeuge:EIGENE")
