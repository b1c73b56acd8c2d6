/*
 * Marker exception that ApiError's isCanceled checks for.
 */
package de.bradetor.mobil.commons.utils

class CancellationException : Exception()
