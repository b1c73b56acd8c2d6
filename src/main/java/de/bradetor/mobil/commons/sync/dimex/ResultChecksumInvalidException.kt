/*
 * Signals a checksum mismatch; the message shows the actual value, then the expected one.
 */
package de.bradetor.mobil.commons.sync.dimex

class ResultChecksumInvalidException(val checksum: String, val expectedChecksum: String) : Exception(){
    override fun getLocalizedMessage(): String = "Falsche Checksumme $checksum | $expectedChecksum"
}
