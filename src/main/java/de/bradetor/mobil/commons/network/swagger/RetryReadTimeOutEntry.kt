/*
 * A retry rule: the path fragment to match, the read timeout and the attempt count.
 */
package de.bradetor.mobil.commons.network.swagger

data class RetryReadTimeOutEntry(
        val operation: String,
        val timeOutSeconds: Int,
        val retries: Int
)
