/*
 * Result event carrying the UUIDs booked in one booking and the BuchungsTyp used for it.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.ui.main.ResultEvent
import de.bradetor.mobil.werkzeug.util.BuchungsTyp

data class WerkzeugBookingDoneEvent(
    val bookedWerkzeugUuids: List<String>,
    val buchungsTyp: BuchungsTyp,
) : ResultEvent
