/*
 * Base for argument-free actions; parsing them needs no extras and reads none.
 */
package de.bradetor.mobil.commons.actions

abstract class SimpleAppAction(uri: String): AppAction(uri) {
	override val args = emptyList<Arg<*,*>>()
}
