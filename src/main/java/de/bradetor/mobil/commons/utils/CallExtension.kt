/*
 * Runs a Retrofit call synchronously and returns the outcome as ApiSuccess or ApiError instead of
 * throwing.
 */
package de.bradetor.mobil.commons.utils

import android.os.CancellationSignal
import retrofit2.Call

fun <T> Call<T>.executeApiCall(cancellationSignal: CancellationSignal? = null): ApiResponse<T> {
    return try {
        // Canceling the signal cancels the call, so a blocking execute() either fails or is seen
        // through isCanceled.
        cancellationSignal?.setOnCancelListener {
            cancel()
        }

        val response = execute()
        if (isCanceled) ApiError(CancellationException())
        else if (response.isSuccessful) {
            ApiSuccess(response.code(), response.body() as T, response.headers())
        } else {
            val code = response.code()
            val errorBody = response.errorBody()?.string() ?: ""
            ApiError(code, errorBody, null, response.headers())
        }

    } catch (t: Throwable) {
        // A throw after the signal fired is reported as a cancellation, not as the raw error.
        if (cancellationSignal?.isCanceled == true) {
            return ApiError(CancellationException())
        }
        ApiError(t)
    }
}

/**
 * Uses the top stack frame, where the throwable was raised, or "" if there is none.
 */
internal fun Throwable.lastLine() = stackTrace.firstOrNull()?.toString() ?: ""
