package de.bradetor.mobil.werkzeug.base.commons

/**
 * Erzeugte URI: werkzeuge:SCAN
 */
class ScanWerkzeug: WerkzeugActions("werkzeuge:SCAN")
