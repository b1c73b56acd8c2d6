/*
 * Checks two conversions of barcode type sets: packing an EnumSet of Barcode into one int and
 * back, and mapping it to and from the camera detector's format flags. An empty set packs to 0,
 * and any set, up to all values, comes back unchanged.
 */
package de.velvorio.ms.util.blitzdings.core

import de.velvorio.ms.util.blitzdings.ui.vision.VisionBarcodeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.EnumSet

/** The type sets and codes the scanners and the camera are set up with. */
class BarcodeTypesTest {

    @Test
    fun `a type set survives the int it is sent as`() {
        val set = EnumSet.of(Barcode.QR_CODE, Barcode.GS1_DECODING, Barcode.NFC)
        assertEquals(set, Barcode.fromInt(Barcode.fromSet(set)))
        assertEquals(EnumSet.allOf(Barcode::class.java), Barcode.fromInt(Barcode.fromSet(EnumSet.allOf(Barcode::class.java))))
        assertEquals(0, Barcode.fromSet(EnumSet.noneOf(Barcode::class.java)))
    }

    @Test
    fun `vision formats map both ways, GS1 shares the Code 128 flag and NFC has none`() {
        // GS1_DECODING and NFC are left out of the round trip because neither gets a flag of its
        // own: below, GS1_DECODING gives 1 and NFC gives 0.
        for (barcode in Barcode.values().toList() - Barcode.GS1_DECODING - Barcode.NFC) {
            assertEquals(barcode, VisionBarcodeMapper.convert(VisionBarcodeMapper.convert(EnumSet.of(barcode))))
        }
        assertEquals(1, VisionBarcodeMapper.convert(EnumSet.of(Barcode.GS1_DECODING)))
        assertEquals(0, VisionBarcodeMapper.convert(EnumSet.of(Barcode.NFC)))
        // An int the mapper has no type for gives null, not an empty set.
        assertNull(VisionBarcodeMapper.convert(0x120))
    }
}
