/*
 * Drives NfcWriteActivity under Robolectric's NFC shadows with tags built by hand. tag() creates a
 * Tag whose backing service is a dynamic proxy of INfcTag; the proxy records every ndefWrite
 * message in the written list. hold() starts the writer from newIntent(data, type), confirms the
 * dialog for CLEAR, and then delivers the tag in an ACTION_TECH_DISCOVERED intent. The tests then
 * check the recorded writes, the latest toast and whether the activity is finishing.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NfcWriteActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun jumpAfresh() = forgetEarlierJump()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private val written = mutableListOf<NdefMessage>()

    @Before
    fun aDeviceWithNfcOn() {
        // Hardware, the system feature and the adapter's enabled state are all set, so that the
        // writer finds NFC present and switched on.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    @After
    fun forget() = forgetEarlierJump()

    /** A tag as the NFC service hands it: its technologies, their NDEF extras, and the service that writes to it. */
    private fun tag(writable: Boolean, vararg techs: Int): Tag {
        // The same extras Bundle serves every technology of the tag; writable picks card state 2
        // and read-only picks 1.
        val ndef = Bundle().apply { putInt("ndefmaxlength", 128); putInt("ndefcardstate", if (writable) 2 else 1); putInt("ndeftype", 2) }
        // ndefWrite's second argument is recorded. Every call returns true for a boolean, 0 for an
        // int and null for anything else. A null returned for a primitive return type would make
        // the proxy throw a NullPointerException.
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, args ->
            if (method.name == "ndefWrite") written += args[1] as NdefMessage
            when (method.returnType) { java.lang.Boolean.TYPE -> true; Integer.TYPE -> 0; else -> null }
        } as INfcTag
        // Robolectric's connect() leaves the tag unconnected
        return Tag(byteArrayOf(1, 2, 3, 4), techs, Array(techs.size) { ndef }, 1, 0L, service).apply { setConnectedTechnology(techs[0]) }
    }

    /** Opens the writer as the settings do, confirms its dialog and holds [tag] to the device. */
    private fun hold(tag: Tag, type: NFCWriteEventType, data: String): NfcWriteActivity {
        val controller = Robolectric.buildActivity(NfcWriteActivity::class.java, NfcWriteActivity.newIntent(data, type)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Only CLEAR is given a confirmation dialog to accept before the tag is held to the
        // device.
        if (type == NFCWriteEventType.CLEAR) ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag reaches the already running activity through newIntent, as a discovered tag
        // would.
        controller.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun aToolsCodeIsWrittenToTheTagHeldToTheDevice() {
        val writer = hold(tag(true, TagTechnology.NDEF), NFCWriteEventType.WRITE, "w1")
        // Exactly one message with exactly one record is expected, and its payload bytes must read
        // as the data passed in.
        assertEquals("w1", String(written.single().records.single().payload))
        assertTrue(writer.isFinishing)
        assertEquals(app.getString(R.string.nfc_written_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTagThatCantBeWrittenIsReportedAndTheWriterStaysOpen() {
        val readOnly = hold(tag(false, TagTechnology.NDEF), NFCWriteEventType.WRITE, "w1")
        assertEquals(app.getString(R.string.nfc_error_read_only), ShadowToast.getTextOfLatestToast())
        assertFalse(readOnly.isFinishing)

        // A tag that offers only NFC_A has no NDEF, so even a CLEAR that is confirmed must fail.
        val noNdef = hold(tag(true, TagTechnology.NFC_A), NFCWriteEventType.CLEAR, "")
        assertEquals(app.getString(R.string.nfc_error_no_ndef), ShadowToast.getTextOfLatestToast())
        assertFalse(noNdef.isFinishing)
        // Neither failing case may reach ndefWrite.
        assertTrue(written.isEmpty())
    }
}
