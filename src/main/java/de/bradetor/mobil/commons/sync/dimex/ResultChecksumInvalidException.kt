package de.bradetor.mobil.commons.sync.dimex

/**
 * The message shows the received checksum first, then the expected one.
 */
class ResultChecksumInvalidException(val checksum: String, val expectedChecksum: String) : Exception(){
    override val localizedMessage: String
        get() = "Falsche Checksumme $checksum | $expectedChecksum"
}
