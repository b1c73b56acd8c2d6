package de.bradetor.mobil.werkzeug.ui.buchung

/**
 * Carries the position of the selected Werkzeug so the list can scroll it into view.
 */
class ScrollToSelectedWerkzeugPositionEvent(val position: Int)
