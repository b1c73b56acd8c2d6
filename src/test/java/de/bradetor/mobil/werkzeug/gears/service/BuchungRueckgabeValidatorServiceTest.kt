/*
 * Checks that BuchungRueckgabeValidatorService, given tools in maintenance, either asks first
 * through a dialog or starts a return booking at once, depending on their open checklist counts.
 * The test registers itself on the default EventBus around each test. It collects every
 * StartBookingEvent bundle and every ShowAlertDialogRequestedEvent, with dialogs made through a
 * TrampolinViewModel on the app scope.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.util.BookingBundle
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.velvorio.ms.util.trampolin.Trampolin
import de.velvorio.ms.util.trampolin.alert.ShowAlertDialogRequestedEvent
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BuchungRueckgabeValidatorServiceTest {

    private val service = Trampolin.getAppScope().getInstance(BuchungRueckgabeValidatorService::class.java)
    private val viewModel = TrampolinViewModel(Trampolin.getAppScope())
    private val bookings = mutableListOf<BookingBundle>()
    private val dialogs = mutableListOf<ShowAlertDialogRequestedEvent>()

    @Subscribe
    fun onBooking(event: StartBookingEvent) { bookings += event.bookingBundle }

    @Subscribe
    fun onDialog(event: ShowAlertDialogRequestedEvent) { dialogs += event }

    @Before
    fun register() = EventBus.getDefault().register(this)

    /**
     * Unregistering stops the bus from delivering later events to this finished test instance.
     */
    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun aReturnWithAnOpenChecklistAsksFirst() {
        // One tool with an open checklist is enough: a dialog comes and no booking starts yet.
        service.handleWartungWerkzeuge(listOf(inWartung("w1", open = 1), inWartung("w2", open = 0)), viewModel::makeTrampolinDialog)

        assertEquals(1, dialogs.size)
        assertEquals(emptyList<BookingBundle>(), bookings)
    }

    @Test
    fun aReturnWithAllChecklistsAnsweredStartsAtOnce() {
        // With no checklist open, a single RUECKNAHME bundle starts, holding both tools in the
        // order they were passed.
        service.handleWartungWerkzeuge(listOf(inWartung("w1", open = 0), inWartung("w2", open = 0)), viewModel::makeTrampolinDialog)

        assertEquals(0, dialogs.size)
        assertEquals(BuchungsTyp.RUECKNAHME, bookings.single().buchungsTyp)
        assertEquals(listOf("w1", "w2"), bookings.single().werkzeugUuids)
    }

    /**
     * The sixth argument is the number of open checklists; the other values are fixed sample data.
     */
    private fun inWartung(uuid: String, open: Int) = WerkzeugInWartungWithChecklistInfo(
        uuid, "Prüfgerät $uuid", "4711", "a-$uuid", 2, open, LocalDate.now(), null, null, null
    )
}
