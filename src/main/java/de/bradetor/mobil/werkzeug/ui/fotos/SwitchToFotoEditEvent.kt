package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert einen Wechsel auf das Bearbeitungsfragment. */
class SwitchToFotoEditEvent
