/*
 * The three NFC states reported by Application.nfcStatus.
 */
package de.bradetor.mobil.werkzeug.util

enum class NFCStatus {
    AVAILABLE,
    DISABLED,
    NOT_AVAILABLE
}
