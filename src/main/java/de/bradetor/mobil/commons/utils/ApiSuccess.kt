package de.bradetor.mobil.commons.utils

import okhttp3.Headers

/**
 * Safe response for all retrofit http calls done with the [executeApiCall] method
 *
 * @param T the type of the response body
 * @property body the resulting body
 * @property headers the returned headers
 */
data class ApiSuccess<T>(
    override val code: Int,
    val body: T,
    val headers: Headers
) : ApiResponse<T>(code)
