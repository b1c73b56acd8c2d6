/*
 * Marker event that makes WerkzeugDetailsFragment show its photo-edit bottom sheet.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

object OpenEditImageDialog
