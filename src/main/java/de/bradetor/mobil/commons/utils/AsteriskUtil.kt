/*
 * Appends an asterisk to each space-separated word, so "foo  bar" becomes "foo* bar*". Null gives
 * "".
 */
package de.bradetor.mobil.commons.utils

fun String?.injectAsterisks() : String {
    return if (this!=null) {
        split(" ").filter { it.isNotBlank() }.joinToString(separator = "* ", transform = { it.trim() }) + "*"
    } else {
        ""
    }
}
