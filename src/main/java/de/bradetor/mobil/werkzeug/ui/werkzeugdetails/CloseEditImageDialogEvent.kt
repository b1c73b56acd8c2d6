/*
 * Marker event that makes WerkzeugDetailsFragment dismiss its photo-edit bottom sheet.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

object CloseEditImageDialogEvent
