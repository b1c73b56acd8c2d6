/*
 * Maps the presence of the device's default NFC adapter, and whether it is enabled, to one
 * NFCStatus value.
 */
package de.bradetor.mobil.werkzeug.util

import android.app.Application
import android.nfc.NfcAdapter

fun Application.nfcStatus(): NFCStatus {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    return if (nfcAdapter == null) {
        NFCStatus.NOT_AVAILABLE
    } else if (!nfcAdapter.isEnabled) {
        NFCStatus.DISABLED
    } else {
        NFCStatus.AVAILABLE
    }
}
