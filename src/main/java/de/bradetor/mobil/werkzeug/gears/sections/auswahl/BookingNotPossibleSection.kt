/*
 * Section with no data of its own that only shows the booking-not-possible layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.auswahl

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class BookingNotPossibleSection : Section() {
    override val resourceId = R.layout.section_booking_not_possible


}
