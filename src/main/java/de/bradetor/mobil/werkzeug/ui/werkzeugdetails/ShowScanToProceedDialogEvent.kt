/*
 * Event that slides up the scan panel, and also embeds a QR scanner when showVision is true.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

class ShowScanToProceedDialogEvent(val showVision: Boolean)
