/*
 * Footer section for one booking type, whose click handler clears the type choice in the shared
 * builder, asks for the selection sections to be rebuilt, and then requests that a booking be
 * opened for the given tool UUIDs and scanned-tool UUIDs.
 */
package de.bradetor.mobil.werkzeug.gears.sections.auswahl

import android.view.View
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAuswahlSectionBuilder
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import org.greenrobot.eventbus.EventBus

class AuswahlFooterSection (
    val buchungsTyp: BuchungsTyp,
    val werkzeugUuids: List<String>,
    val scannedWerkzeugeUuids: List<String>,
    val werkzeugAuswahlSectionBuilder: WerkzeugAuswahlSectionBuilder
) : Section() {

    override val resourceId = R.layout.section_werkzeug_bottom_sheet_footer

    @Suppress("UnusedParameter")
    fun book(v: View) : Unit = startBooking()

    fun startBooking() {
        werkzeugAuswahlSectionBuilder.clearBuchungsTypSelection()
        EventBus.getDefault().post(RebuildAuswahlSectionsEvent())
        EventBus.getDefault().post(
                OpenBuchungRequestedEvent(BookingBundle(buchungsTyp, werkzeugUuids, scannedWerkzeugeUuids))
        )
    }

    /**
     * Keyed by the booking type name, so footers for different types count as distinct sections.
     */
    override val uniqueIdentifier: String get() = buchungsTyp.name

}
