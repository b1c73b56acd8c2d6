/*
 * Marker event that makes WerkzeugDetailsFragment dismiss its scanner and slide the scan panel
 * away.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

class CloseScanFragment
