/*
 * Looks up an enum constant by exact name, else returns default.
 */
@file:JvmName("ComServiceKt")

package de.bradetor.mobil.werkzeug.gears.sync

inline fun <reified T : Enum<T>> valueOf(name: String, default: T? = null): T? {
    return try {
        enumValueOf<T>(name)
    } catch (e: IllegalArgumentException) {
        default
    }
}
