/*
 * Carries a response code and message, such as "503: Busy", plus a retry-limit note.
 */
package de.bradetor.mobil.commons.sync.dimex

class RetryLimitReachedException(responseCode: Int, responseMessage: String) : Exception("$responseCode: $responseMessage") {
    override fun getLocalizedMessage(): String = "$message (maximale Übertragungsversuche erreicht)"
}
