/*
 * Runs two screen rules against data put in place by ScreenFixture.fill() under the app's own
 * Application. The first test reads the planned-maintenance flow straight from
 * GeplanteWartungListService and checks each item's priority. The second test goes through the
 * maintenance tab to the list's view model and tries to close a maintenance whose checklist is
 * still open. It then checks that no StartBookingEvent reaches the default EventBus, either before
 * the confirmation dialog or after its positive button. forgetEarlierJump() runs once before the
 * class and again after every test.
 */
package de.bradetor.mobil.werkzeug.ui

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.PDSApplication
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.gears.service.wartung.GeplanteWartungListService
import de.bradetor.mobil.werkzeug.ui.ScreenFixture.idle
import de.bradetor.mobil.werkzeug.ui.main.MainActivity
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragment
import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority
import de.velvorio.ms.util.trampolin.Trampolin
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PDSApplication::class)
class ScreenRulesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun jumpAfresh() = forgetEarlierJump()
    }

    @After
    fun forget() = forgetEarlierJump()

    @Test
    fun maintenanceDueTodayIsDueAndOneIn30DaysIsUpcoming() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenFixture.fill()
        // the LiveData source is observed on the main thread
        var items = emptyList<WerkzeugGeplanteWartungItem>()
        // getInstance returns something callable: invoking it yields a flow, and first() suspends
        // until its first emission. The launch on MainScope may finish only after this line
        // returns, so items keeps its empty start value until the coroutine runs.
        MainScope().launch { items = Trampolin.getAppScope().getInstance(GeplanteWartungListService::class.java)().first() }
        idle()
        // Comparing whole maps means the flow must yield exactly these two uuids with these
        // priorities; any extra item or missing one fails. associate keeps the last item if a uuid
        // were repeated.
        assertEquals(mapOf("w2" to Priority.FAELLIG, "w3" to Priority.ANSTEHEND), items.associate { it.uuid to it.priority })
    }

    @Test
    fun maintenanceWithOpenChecklistAnswersIsNotClosedWithoutConfirmation() {
        ScreenFixture.fill()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNavControls.selectItem(R.id.nav_wartung)
        idle()
        val bookings = mutableListOf<StartBookingEvent>()
        // EventBus needs at least one @Subscribe method on a registered object, so this anonymous
        // object exists only to collect every StartBookingEvent posted while it is registered.
        val spy = object { @Subscribe fun on(e: StartBookingEvent) { bookings += e } }
        EventBus.getDefault().register(spy)
        // Walks the fragment tree: the nav host's child manager has WartungFragment as its primary
        // navigation fragment, and that fragment's first child is the list. Each cast fails if the
        // tab didn't switch.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager
        val list = (host.primaryNavigationFragment as WartungFragment).childFragmentManager.fragments[0]
        val model = (list as de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListFragment).viewModel as WartungListViewModel
        // The first adapter row must exist (!! throws otherwise), and it is expected to have
        // exactly one checklist not fully answered.
        val inWartung = model.adapter.getItemAt(0)!!
        assertEquals(1, inWartung.notFullyAnsweredChecklistCount)
        // Selects the row first, because the close action applies to the selected tools.
        model.toggle(inWartung)
        model.onWartungAbschliessenClicked()
        idle()
        // Right after the click no booking may start, since a dialog has to come first.
        assertTrue(bookings.isEmpty())
        // Even after confirming the latest dialog's positive button, the list of bookings must
        // stay empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(bookings.isEmpty())
        EventBus.getDefault().unregister(spy)
    }
}
