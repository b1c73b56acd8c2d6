package de.bradetor.mobil.werkzeug.ui.werkzeuge

/** Request for navigation to the scan fragment. */
class ShowWerkzeugScanFragmentEvent(val scanCode: String? = null)
