/*
 * Edits a nullable String property as multi-line keyboard text, bound two-way to a
 * TextInputEditText through a data-binding adapter. The adapter writes the section value into the
 * view, then installs a TextWatcher that copies each text change back into the section.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.SinglePropertySection
import kotlin.jvm.JvmStatic
import kotlin.reflect.KMutableProperty1
import java.util.WeakHashMap

class MultilineTextSection<MODEL>(
        val labelRes: Int,
        val model: MODEL,
        val property: KMutableProperty1<MODEL, String?>
) : SinglePropertySection<MODEL, String?>(model, property) {

    override val resourceId: Int = R.layout.section_buchung_multiline

    override fun isEditableWithKeyboard() = true

    companion object {

        /**
         * One watcher per view, so rebinding a reused view can remove the previous section's
         * listener; weak keys let discarded views be collected.
         */
        private val watchers = WeakHashMap<TextInputEditText, TextWatcher>()

        @BindingAdapter("section")
        @JvmStatic
        fun bindSectionToEditText(view: TextInputEditText, section: MultilineTextSection<*>) {
            // Removing before setText stops the old watcher from writing this section's text into
            // the previously bound section.
            watchers.remove(view)?.let { view.removeTextChangedListener(it) }
            view.setText(section.value)
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        val str = s.toString()
                        if (section.value != str) {
                            section.value = str
                        }
                    }
                }
            }
            view.addTextChangedListener(watcher)
            watchers[view] = watcher
        }

    }

}
