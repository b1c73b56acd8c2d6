/*
 * Binds a clickable view to speech input for a target TextView. Each click posts a
 * StartSpeechIntentEvent on the default EventBus carrying a callback, and the callback writes the
 * recognized text into the target, replacing or appending according to SpeechInputMode.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.projekt.base.speech.StartSpeechIntentEvent
import org.greenrobot.eventbus.EventBus

object SpeechBinder {

    @BindingAdapter("speechInputForTextView", "speechInputMode", requireAll = false)
    @JvmStatic
    fun speechInputForTextView(view: View, target: TextView, speechInputMode: SpeechInputMode?) {
        view.setOnClickListener {
            EventBus.getDefault().post(StartSpeechIntentEvent(speechResultAction = { value ->
                if (speechInputMode == null || speechInputMode == SpeechInputMode.REPLACE) {
                    target.text = value
                    // Calling the focus listener with false lets code that reacts to losing focus
                    // pick up the new text.
                    target.onFocusChangeListener?.onFocusChange(target, false)
                } else {
                    val oldValue = target.text.toString()
                    if (oldValue.isEmpty()) {
                        target.text = value
                    } else {
                        // For example, "abc" plus "def" gives "abc def".
                        target.text = "$oldValue $value"
                    }
                    target.requestFocus()
                    if (target is EditText) {
                        target.setSelection(target.text.length)
                    }
                }
            }))
        }
    }
}
