/*
 * Error body with an optional code, hinweis and stack trace, which is turned into one message
 * string.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.util.Log

data class PdsErrorBody(
        val errorCode: String?,
        val hinweis: String?,
        val stacktrace: String?
) {
    fun getMessageAndPrintStacktrace(): String {
        val hasTopic = !(isNull(errorCode).or(isNull(hinweis)))
        // If errorCode is E1 and hinweis is Timeout, the result is "E1: Timeout". If hinweis is
        // "null", only "E1" is returned. Any stack trace is logged as an error.
        return "${if (isNull(errorCode)) "" else errorCode}${if (hasTopic) ": " else ""}${if (isNull(hinweis)) "" else hinweis}".also { if (stacktrace != null) Log.e("PdsErrorBody", stacktrace) }
    }

    private fun isNull(input: String?) = input == null || input == "null"
}
