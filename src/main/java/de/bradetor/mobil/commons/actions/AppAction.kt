/*
 * Holds an action URL split at colons into path and action, plus arguments that reset clears.
 */
package de.bradetor.mobil.commons.actions

abstract class AppAction(val url: String) {

	val path
		get() = url.split(":")[0]

	val action
		get() = url.split(":")[1]

	abstract val args: List<Arg<*, *>>

	fun reset() {
		args.forEach(Arg<*,*>::reset)
	}

	@Suppress("MemberVisibilityCanBePrivate")
	open fun validate() {}
}
