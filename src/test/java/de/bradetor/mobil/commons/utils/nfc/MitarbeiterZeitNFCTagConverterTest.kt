/*
 * Checks that a tag survives serialize and then deserialize with its uuid, both names and
 * timestamp. Strings the converter did not write deserialize to null instead of throwing.
 */
package de.bradetor.mobil.commons.utils.nfc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MitarbeiterZeitNFCTagConverterTest {

    private val converter = MitarbeiterZeitNFCTagConverter()

    @Test
    fun `an employee tag written by the app is read back, a tool tag is no employee tag`() {
        // reportServerIds gets an empty instance before the tag is serialized.
        val tag = MitarbeiterZeitNFCTag().apply {
            uuid = "m-1"; firstname = "Anna"; name = "Becker"; timestamp = 1234L
            reportServerIds = MitarbeiterZeitNFCTag.ReportServerIds()
        }

        // The !! fails the test if the converter cannot read back its own output.
        val read = converter.deserialize(converter.serialize(tag))!!

        assertEquals(listOf("m-1", "Anna", "Becker", 1234L), listOf(read.uuid, read.firstname, read.name, read.timestamp))
        assertNull(converter.deserialize("00000000-0000-4000-8000-100000000005"))
        assertNull(converter.deserialize("PDSWRKZ:4711"))
    }
}
