/*
 * Carries a photo id and whether it may be edited.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.detail

data class FotoDetailEvent(var fotoId: String, var editable: Boolean)
