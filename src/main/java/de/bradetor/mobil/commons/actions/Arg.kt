package de.bradetor.mobil.commons.actions

import android.os.Bundle

@Suppress("unused")
open class Arg<IN, T>(
	val name: String,
	val isRequired: Boolean,
	val reader: Bundle.() -> IN?,
	val parser: ((IN) -> T)?
) {

	var rawValue: IN? = null

	var value: T? = null

	@Suppress("UNCHECKED_CAST")
	fun link(rawValue: IN?) {
		when {
			rawValue != null -> {
				this.rawValue = rawValue
				// Ohne Parser (oder bei null-Ergebnis) wird der Rohwert direkt übernommen
				value = parser?.invoke(rawValue) ?: rawValue as T
			}
			isRequired -> throw IllegalArgumentException("$name wurde nicht gesetzt")
		}
	}

	fun reset() {
		rawValue = null
		value = null
	}

	/**
	 * Each subclass reads the bundle entry with the argument's name using the matching typed
	 * getter; a number or flag that is not in the bundle reads as null, not as 0 or false.
	 */
	class fromString<T>(name: String, required: Boolean = true, parser: ((String) -> T)? = null) :
		Arg<String, T>(name, required, { getString(name) }, parser)

	class fromInt<T>(name: String, required: Boolean = true, parser: ((Int) -> T)? = null) :
		Arg<Int, T>(name, required, { if (containsKey(name)) getInt(name) else null }, parser)

	class fromLong<T>(name: String, required: Boolean = true, parser: ((Long) -> T)? = null) :
		Arg<Long, T>(name, required, { if (containsKey(name)) getLong(name) else null }, parser)

	class fromFloat<T>(name: String, required: Boolean = true, parser: ((Float) -> T)? = null) :
		Arg<Float, T>(name, required, { if (containsKey(name)) getFloat(name) else null }, parser)

	class fromDouble<T>(name: String, required: Boolean = true, parser: ((Double) -> T)? = null) :
		Arg<Double, T>(name, required, { if (containsKey(name)) getDouble(name) else null }, parser)

	class fromBoolean<T>(name: String, required: Boolean = true, parser: ((Boolean) -> T)? = null) :
		Arg<Boolean, T>(name, required, { if (containsKey(name)) getBoolean(name) else null }, parser)

}
