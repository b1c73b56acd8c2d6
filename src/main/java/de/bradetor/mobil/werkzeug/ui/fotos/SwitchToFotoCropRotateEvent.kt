package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert einen Wechsel auf das Zuschneiden-/Drehen-Fragment. */
class SwitchToFotoCropRotateEvent
