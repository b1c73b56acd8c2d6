/*
 * Chooses which action OpenNFCWriteEvent asks the NFC write screen to perform.
 */
package de.bradetor.mobil.werkzeug.ui.settings

enum class NFCWriteEventType {
    CLEAR, WRITE
}
