/*
 * Event wrapping a single BookingBundle, with value equality taken from that bundle.
 */
package de.bradetor.mobil.werkzeug.ui.main

import de.bradetor.mobil.werkzeug.util.BookingBundle

data class StartBookingEvent(val bookingBundle: BookingBundle)
