/*
 * Event carrying the booking type and tool UUIDs of a booking to open.
 */
package de.bradetor.mobil.werkzeug.gears.sections.auswahl

import de.bradetor.mobil.werkzeug.util.BookingBundle

data class OpenBuchungRequestedEvent(val bookingBundle: BookingBundle)
