/*
 * Tests ScancodeSanitzeService by wrapping a string and a Barcode type in BarcodeData, passing it
 * through sanitize and comparing the resulting barcodeContent.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import org.junit.Assert.assertEquals
import org.junit.Test
import toothpick.Toothpick

class ScancodeSanitzeServiceTest {

    /**
     * Resolved from a Toothpick scope opened on the test instance with no modules installed.
     */
    private val service = Toothpick.openScope(this).getInstance(ScancodeSanitzeService::class.java)

    private fun read(content: String, type: Barcode) =
        service.sanitize(BarcodeData(content, type, false, 0, null)).barcodeContent

    @Test
    fun qrAndNfcContentsAreReducedToTheirDigits() {
        // an NFC text record: status byte, language "en", then the id
        assertEquals("4711", read("\u0002en4711", Barcode.NFC))
        assertEquals("4711", read("4711\t", Barcode.QR_CODE))
        assertEquals("4711", read("4711", Barcode.NFC))
        // anything else stays as scanned
        assertEquals("WZ-4711", read("WZ-4711", Barcode.QR_CODE))
        // A single trailing tab is dropped, but two trailing tabs leave the content unchanged.
        assertEquals("4711\t\t", read("4711\t\t", Barcode.NFC))
    }

    @Test
    fun otherCodeTypesAreNotTouched() {
        assertEquals("\u0002en4711", read("\u0002en4711", Barcode.CODE128))
    }
}
