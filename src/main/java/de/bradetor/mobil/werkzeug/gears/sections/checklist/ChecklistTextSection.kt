/*
 * Edits a free-text answer in an EditText. When the field loses focus, the text is written into
 * the answer and save() is called, which skips unchanged values.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import android.widget.EditText
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import kotlin.jvm.JvmStatic

open class ChecklistTextSection(bezeichnung: String, antwort: ChecklistenAntwort, antwortRepository: ChecklistAntwortRepository) : ChecklistBaseSection(bezeichnung, antwort, antwortRepository)
{
    override val editResourceId = R.layout.section_checklist_text_edit
    override fun isEditableWithKeyboard() = true

    companion object {
        /**
         * Typed as ChecklistBaseSection, so ChecklistNumberSection also binds through this
         * adapter.
         */
        @BindingAdapter("section")
        @JvmStatic
        fun bindSectionToEditText(view: EditText, section: ChecklistBaseSection)
        {
            // Only focus loss commits the text; keystrokes on their own are not stored.
            view.setOnFocusChangeListener { _, focused ->
                if(!focused)
                {
                    section.antwort.setValue(view.text.toString())
                    section.save()
                }
            }
        }
    }

}
