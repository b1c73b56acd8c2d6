/*
 * Runs the NFC reader and its payload parser under Robolectric. In the first test, a tag intent
 * handed over before start is only parsed and broadcast once start is called with an activity. The
 * text of the tag's NDEF message then reaches a registered receiver with type NFC, after the main
 * looper has run. The second test checks the parser alone, on a UTF-16 text record and on an empty
 * record.
 */
package de.velvorio.ms.util.blitzdings.services.nfc

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.blitzdings.core.StateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

/** An NDEF text record read from a tag is handed on, parsed, at the next start. */
@RunWith(RobolectricTestRunner::class)
class NFCReaderTest {

    /**
     * Builds a Robolectric mock Tag that lists only the NDEF technology and carries the given
     * message in the extras for that technology, so the reader can get the message from the tag.
     */
    private fun ndefTag(message: NdefMessage): Tag {
        val extras = Bundle().apply {
            putParcelable("ndefmsg", message)
            putInt("ndefmaxlength", 128)
            putInt("ndefcardstate", 1)
            putInt("ndeftype", 2)
        }
        return Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(6 /* NDEF */), arrayOf(extras), 0L)
    }

    @Test
    fun `the text of a tag's first record reaches the receiver as NFC scan`() {
        // The NFC hardware, the NFC system feature and an enabled adapter are all faked, so that
        // NfcAdapter.getDefaultAdapter gives an adapter that reports NFC as on.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        val scans = mutableListOf<BarcodeData>()
        // Collects every broadcast scan, so the test can assert that exactly one arrived.
        object : BlitzdingsReceiver() {
            override fun onBarcodeScanned(data: BarcodeData) { scans += data }
            override fun onStateChanged(data: StateData) {}
        }.register(activity.applicationContext)

        val reader = NFCReader(null, PayloadParser())
        val tag = ndefTag(NdefMessage(NdefRecord.createTextRecord("de", "MA-4711")))
        // The intent is handed over before start; the test expects the reader to hold the tag and
        // deliver it only when start is called.
        reader.tryHandleNFCIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        reader.start(activity)
        // Idling the main looper delivers the pending broadcast; without it, scans would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("MA-4711", scans.single().barcodeContent)
        assertEquals(Barcode.NFC, scans.single().barcodeType)
    }

    @Test
    fun `the parser reads UTF-16 text and gives null for an empty record`() {
        // A text record built by hand. The status byte 0x80 or 2 sets the UTF-16 flag and gives 2
        // as the length of the language code "de", which the text follows. Kotlin's UTF_16
        // encoding starts with a byte order mark, which the parser has to cope with to return
        // "Zange".
        val utf16 = NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0),
            byteArrayOf((0x80 or 2).toByte(), 'd'.code.toByte(), 'e'.code.toByte()) + "Zange".toByteArray(Charsets.UTF_16))
        assertEquals("Zange", PayloadParser().parseContent(NdefMessage(utf16)))
        // A TNF_EMPTY record has no type, id or payload, and the parser gives null for it rather
        // than an empty string.
        assertNull(PayloadParser().parseContent(NdefMessage(NdefRecord(NdefRecord.TNF_EMPTY, null, null, null))))
    }
}
