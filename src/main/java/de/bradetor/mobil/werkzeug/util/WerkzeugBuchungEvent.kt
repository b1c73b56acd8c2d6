/*
 * Read-only wrapper that carries a single BookingBundle in buchungsdaten.
 */
package de.bradetor.mobil.werkzeug.util

class WerkzeugBuchungEvent(val buchungsdaten: BookingBundle)
