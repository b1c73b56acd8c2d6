/*
 * Edits a yes/no answer with a two-button RadioGroup. The binding adapter copies checkboxValue
 * into the buttons, and each user change writes back to the answer and calls save().
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import kotlin.jvm.JvmStatic

class ChecklistCheckboxSection(bezeichnung: String, antwort: ChecklistenAntwort, antwortRepository: ChecklistAntwortRepository) : ChecklistBaseSection(bezeichnung, antwort, antwortRepository)
{
    override val editResourceId: Int = R.layout.section_checklist_checkbox_edit

    companion object {
        @BindingAdapter("checklist_checkbox_section")
        @JvmStatic
        fun bind(view: RadioGroup, section: ChecklistCheckboxSection)
        {
            // The listener is detached first, so the programmatic clearCheck() and check() calls,
            // for example when a recycled view is rebound, neither overwrite the answer nor save.
            view.setOnCheckedChangeListener(null)

            view.clearCheck()
            if (section.antwort.checkboxValue == true) view.check(R.id.yes)
            else if (section.antwort.checkboxValue == false) view.check(R.id.no)
            else view.clearCheck()

            // Any checked id other than R.id.yes stores false.
            view.setOnCheckedChangeListener {_, radio ->
                section.antwort.checkboxValue = radio == R.id.yes
                section.save()
            }
        }
    }
}
