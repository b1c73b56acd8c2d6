package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert, dass das Dokument geändert wurde. */
class DokumentChangedEvent
