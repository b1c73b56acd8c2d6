/*
 * Tells whether an intent was no action, was parsed, or failed with an error.
 */
package de.bradetor.mobil.commons.actions

sealed class ParseResult {
	object NotAnAction : ParseResult()
	object ActionParsed : ParseResult()
	data class ParsingFailed(val error: Throwable) : ParseResult()
}
