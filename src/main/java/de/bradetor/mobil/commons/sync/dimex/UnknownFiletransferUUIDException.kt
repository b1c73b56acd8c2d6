/*
 * The server does not know the filetransfer UUID; additionalMessage, empty by default, is
 * appended.
 */
package de.bradetor.mobil.commons.sync.dimex

class UnknownFiletransferUUIDException : Exception(){
    var additionalMessage = ""
    override fun getLocalizedMessage(): String = "Dem Server ist die FiletransferUUID unbekannt $additionalMessage"
}
