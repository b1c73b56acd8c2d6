/*
 * Chooses whether SpeechBinder replaces or appends to the target text.
 */
package de.bradetor.mobil.werkzeug.util

enum class SpeechInputMode {
    REPLACE, APPEND
}
