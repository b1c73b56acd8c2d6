package de.bradetor.mobil.werkzeug.ui.fotos

/** Signalisiert, ob das Dokument neu angelegt wird. */
class DokumentNewEvent(val isNew: Boolean)
