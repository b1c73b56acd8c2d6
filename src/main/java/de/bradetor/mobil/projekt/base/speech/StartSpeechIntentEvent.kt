/*
 * Holds a single callback that receives a String result.
 */
package de.bradetor.mobil.projekt.base.speech

class StartSpeechIntentEvent(
    val speechResultAction: (String) -> Unit,
)
