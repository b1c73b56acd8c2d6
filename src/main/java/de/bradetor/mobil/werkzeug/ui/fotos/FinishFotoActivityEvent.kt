package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert, dass die Activity beendet werden soll. */
class FinishFotoActivityEvent
