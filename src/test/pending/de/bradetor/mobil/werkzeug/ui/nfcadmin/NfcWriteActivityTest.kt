package de.bradetor.mobil.werkzeug.ui.nfcadmin

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType
import de.velvorio.ms.util.kiste.runtime.Kiste
import de.velvorio.ms.util.trampolin.Trampolin
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

/** A tag write that can't be done is reported and keeps the writer open, for WRITE and for CLEAR. Runs once the merged data-binding mapper compiles. */
@RunWith(RobolectricTestRunner::class)
class NfcWriteActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun jump() {
        // Trampolin.jump acts once per JVM, Robolectric makes a new Application per test.
        Trampolin::class.java.getDeclaredField("jumped").apply { isAccessible = true }.setBoolean(null, false)
        Kiste.init(app)
        Trampolin.jump(app)
        EventBus.getDefault().removeAllStickyEvents()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    private fun writeWith(type: NFCWriteEventType, data: String, tag: Tag?): NfcWriteActivity {
        val controller = Robolectric.buildActivity(NfcWriteActivity::class.java, NfcWriteActivity.newIntent(data, type)).setup()
        val activity = controller.get()
        // the user confirmed the dialog; the tag is held to the device
        activity.viewModel.writingEnabled = true
        controller.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).apply { tag?.let { putExtra(NfcAdapter.EXTRA_TAG, it) } })
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aReadOnlyTagAndAMissingTagAreReportedNotWritten() {
        val readOnly = Bundle().apply { putInt("ndefmaxlength", 128); putInt("ndefcardstate", 1); putInt("ndeftype", 2) }
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(6 /* NDEF */), arrayOf(readOnly), 0L)
        val writer = writeWith(NFCWriteEventType.WRITE, "w1", tag)
        assertFalse(writer.isFinishing)
        assertNull(EventBus.getDefault().getStickyEvent(FinishWithSuccessEvent::class.java))
        val message = ShadowToast.getTextOfLatestToast()
        assertFalse(message == app.getString(R.string.nfc_written_successfully))

        val cleaner = writeWith(NFCWriteEventType.CLEAR, "", null)
        assertFalse(cleaner.isFinishing)
        assertEquals(app.getString(R.string.nfc_error_unknown), ShadowToast.getTextOfLatestToast())
    }
}
