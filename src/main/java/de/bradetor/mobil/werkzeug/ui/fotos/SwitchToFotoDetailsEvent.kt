package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert einen Wechsel auf das Details-Fragment. */
class SwitchToFotoDetailsEvent
