/*
 * Decides whether a booking may start and, for returns, checks the returned tools against those
 * currently in maintenance. Non-return bookings, and returns with no tool in maintenance, start at
 * once. Otherwise handleWartungWerkzeuge asks for confirmation when any checklist is not fully
 * answered. Every path that proceeds ends in a StartBookingEvent posted on the default EventBus,
 * so the booking itself is carried out by that event's subscriber.
 */
package de.bradetor.mobil.werkzeug.gears.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import de.velvorio.ms.util.trampolin.alert.TrampolinAlertDialogBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungListService
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.awaitValue
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BuchungRueckgabeValidatorService @Inject constructor(private val wartungListService: WartungListService) {
    fun handleBookingRequest(
        bookingBundle: BookingBundle,
        makeTrampolinDialog: () -> TrampolinAlertDialogBuilder
    ) {
        if (bookingBundle.buchungsTyp != BuchungsTyp.RUECKNAHME) {
            startBooking(bookingBundle)
            return
        }

        // Only tools that are both in maintenance and part of this booking matter; a null list
        // counts as none, so the booking starts without a check.
        wartungListService.werkzeugeInWartungWithChecklists.asLiveData().awaitValue { wartungWerkzeuge ->
            val relevant = wartungWerkzeuge
                ?.filter { bookingBundle.werkzeugUuids.contains(it.uuid) }
                ?: emptyList()

            if (relevant.isEmpty()) {
                startBooking(bookingBundle)
            } else {
                handleWartungWerkzeuge(relevant, makeTrampolinDialog, bookingBundle)
            }
        }
    }

    fun handleWartungWerkzeuge(
        werkzeuge: List<WerkzeugInWartungWithChecklistInfo>,
        makeTrampolinDialog: () -> TrampolinAlertDialogBuilder,
        bookingBundle: BookingBundle? = null,
        selectedLiveData: MutableLiveData<List<WerkzeugInWartungWithChecklistInfo>>? = null
    ) {
        // An empty list returns without starting any booking, unlike handleBookingRequest, which
        // starts one when no tool matches.
        if (werkzeuge.isEmpty()) {
            return
        }

        if (hasIncompleteChecklists(werkzeuge)) {
            // The positive button gets no action here, so choosing it leaves the booking
            // unstarted; only the ignore button proceeds.
            makeTrampolinDialog()
                .setTitle(R.string.warning_title)
                .setMessage(R.string.warning_offnene_checklisten)
                .setPositiveButton(R.string.ok)
                .setNegativeButton(R.string.warning_offnene_checklisten_ignore) {
                    startBookingWithBundleOrWerkzeuge(
                        bookingBundle,
                        werkzeuge,
                        selectedLiveData
                    )
                }
                .show()
        } else {
            startBookingWithBundleOrWerkzeuge(bookingBundle, werkzeuge, selectedLiveData)
        }
    }

    private fun startBookingWithBundleOrWerkzeuge(
        bundle: BookingBundle?,
        list: List<WerkzeugInWartungWithChecklistInfo>,
        data: MutableLiveData<List<WerkzeugInWartungWithChecklistInfo>>?
    ) {
        // Without a bundle, a return is built from the tools' UUIDs; for example, tools a and b
        // give BookingBundle(RUECKNAHME, [a, b]).
        val actualBundle = bundle
            ?: BookingBundle(BuchungsTyp.RUECKNAHME, list.map { it.uuid })
        // postValue clears the caller's selection from any thread before the booking starts.
        data?.postValue(emptyList())
        startBooking(actualBundle)
    }

    private fun startBooking(bookingBundle: BookingBundle) {
        EventBus.getDefault().post(
            StartBookingEvent(bookingBundle)
        )
    }

    private fun hasIncompleteChecklists(werkzeuge: List<WerkzeugInWartungWithChecklistInfo>): Boolean {
        // This is true as soon as one tool has an unanswered checklist; for example, counts 0 and
        // 2 give true.
        return werkzeuge.any { it.notFullyAnsweredChecklistCount > 0 }
    }
}
