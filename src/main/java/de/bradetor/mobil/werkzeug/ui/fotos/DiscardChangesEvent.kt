package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert, dass Änderungen verworfen werden sollen. */
class DiscardChangesEvent
