/*
 * Names the four screens FotoActivity can show.
 */
package de.bradetor.mobil.werkzeug.ui.fotos

enum class FotoFragmentType { DETAIL, EDIT, ADD, CROP_ROTATE }
