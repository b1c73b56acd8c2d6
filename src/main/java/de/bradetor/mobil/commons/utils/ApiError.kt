/*
 * Failed outcome of an API call, carrying the code, error body, optional cause and headers. The
 * Throwable constructor uses code 4000 and classifies the cause as network error or cancellation.
 */
package de.bradetor.mobil.commons.utils

import okhttp3.Headers
import java.io.IOException

open class ApiError<T>(
    override val code: Int,
    val errorBody: String,
    val exception: Throwable?,
    val headers: Headers? = null
) : ApiResponse<T>(code) {

    constructor(t: Throwable) : this(4000, "${t.javaClass.simpleName}: ${t.message} (${t.lastLine()})", t) // 4000, because that's above the http range

    val isNetworkError: Boolean
        get() = exception is IOException

    val isCanceled: Boolean
        get() = exception is CancellationException
}
