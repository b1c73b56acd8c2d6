/*
 * Bus event carrying optional data and a write type (default WRITE) into
 * NfcWriteActivity.newIntent.
 */
package de.bradetor.mobil.werkzeug.ui.settings

data class OpenNFCWriteEvent(val data : String? = null, val type : NFCWriteEventType = NFCWriteEventType.WRITE)
