package de.bradetor.mobil.werkzeug.ui

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.PDSApplication
import de.bradetor.mobil.werkzeug.gears.service.wartung.GeplanteWartungListService
import de.bradetor.mobil.werkzeug.ui.Screens2Fixture.idle
import de.bradetor.mobil.werkzeug.ui.main.MainActivity
import de.bradetor.mobil.werkzeug.ui.main.StartBookingEvent
import de.bradetor.mobil.werkzeug.ui.nfcadmin.FinishWithSuccessEvent
import de.bradetor.mobil.werkzeug.ui.nfcadmin.NfcWriteActivity
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType
import de.bradetor.mobil.werkzeug.ui.wartung.WartungFragment
import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem.Priority
import de.velvorio.ms.util.trampolin.Trampolin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = PDSApplication::class)
class Screens2RulesTest {

    @Before
    fun start() {
        Screens2Fixture.resetTrampolin()
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun maintenanceDueTodayIsDueAndOneIn30DaysIsUpcoming() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens2Fixture.fill()
        val items = runBlocking { Trampolin.getAppScope().getInstance(GeplanteWartungListService::class.java)().first() }
        assertEquals(mapOf("w2" to Priority.FAELLIG, "w3" to Priority.ANSTEHEND), items.associate { it.uuid to it.priority })
    }

    @Test
    fun maintenanceWithOpenChecklistAnswersIsNotClosedWithoutConfirmation() {
        Screens2Fixture.fill()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNavControls.selectItem(R.id.nav_wartung)
        idle()
        val bookings = mutableListOf<StartBookingEvent>()
        val spy = object { @Subscribe fun on(e: StartBookingEvent) { bookings += e } }
        EventBus.getDefault().register(spy)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager
        val list = (host.primaryNavigationFragment as WartungFragment).childFragmentManager.fragments[0]
        val model = (list as de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListFragment).viewModel as WartungListViewModel
        val inWartung = model.adapter.getItemAt(0)!!
        assertEquals(1, inWartung.notFullyAnsweredChecklistCount)
        model.toggle(inWartung)
        model.onWartungAbschliessenClicked()
        idle()
        assertTrue(bookings.isEmpty())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(bookings.isEmpty())
        EventBus.getDefault().unregister(spy)
    }

    private fun writer(type: NFCWriteEventType, data: String): NfcWriteActivity {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val controller = Robolectric.buildActivity(NfcWriteActivity::class.java, NfcWriteActivity.newIntent(data, type))
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get().application)).setEnabled(true)
        return controller.setup().get().also { it.viewModel.writingEnabled = true }
    }

    @Test
    fun aReadOnlyTagIsReportedAndTheWriterStaysOpen() {
        val activity = writer(NFCWriteEventType.WRITE, "w1")
        val readOnly = Bundle().apply { putInt("ndefmaxlength", 128); putInt("ndefcardstate", 1); putInt("ndeftype", 2) }
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(6), arrayOf(readOnly), 0L)
        activity.viewModel.handleIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        idle()
        assertEquals(activity.getString(R.string.nfc_error_read_only), ShadowToast.getTextOfLatestToast())
        assertNull(EventBus.getDefault().getStickyEvent(FinishWithSuccessEvent::class.java))
    }

    @Test
    fun clearingWithoutATagIsNotReportedAsDone() {
        val activity = writer(NFCWriteEventType.CLEAR, "")
        activity.viewModel.handleIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED))
        idle()
        assertEquals(activity.getString(R.string.nfc_error_unknown), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }
}
