package de.bradetor.mobil.werkzeug.util

import android.content.Intent

/**
 * Both fields default to null, so an event can be sent without a result or data.
 */
class FinishActivityEvent(
    val result: Int? = null,
    val data: Intent? = null
)
