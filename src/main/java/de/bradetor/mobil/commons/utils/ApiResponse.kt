/*
 * Common sealed base of ApiSuccess and ApiError, exposing the response code.
 */
package de.bradetor.mobil.commons.utils

sealed class ApiResponse<T>(open val code: Int)
