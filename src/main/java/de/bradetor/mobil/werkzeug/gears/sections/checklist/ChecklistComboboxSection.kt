/*
 * Shows a single-choice answer in a Spinner whose first entry means no input. comboboxValue stores
 * the spinner position, so 0 means empty and n selects comboboxInhalte[n-1]. Read-only mode shows
 * the chosen text through its own layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.ui.custom.FakeMaterialAdapter
import kotlin.jvm.JvmStatic

class ChecklistComboboxSection(val comboboxInhalte: List<String>, bezeichnung: String, antwort: ChecklistenAntwort, antwortRepository: ChecklistAntwortRepository) : ChecklistBaseSection(bezeichnung, antwort, antwortRepository)
{
    override val editResourceId: Int = R.layout.section_checklist_combobox_edit

    /**
     * The placeholder at position 0 shifts every option up by one.
     */
    val entries = listOf("Keine Eingabe") + comboboxInhalte

    /**
     * Maps the stored position back to text: null or 0 gives "", and 2 gives comboboxInhalte[1].
     */
    fun getSelectedText() = antwort.comboboxValue?.let { if (it == 0) null else comboboxInhalte[it - 1] } ?: ""

    override val resourceId: Int = R.layout.section_checklist_combobox_read_only

    companion object {
        @BindingAdapter("section")
        @JvmStatic
        fun bind(view: Spinner, section: ChecklistComboboxSection)
        {
            // Removed before the adapter and selection are replaced, so these programmatic changes
            // don't reach the previous listener.
            view.onItemSelectedListener = null

            view.adapter = FakeMaterialAdapter(view.context, section.entries)

            val antwortszeichen = section.antwort.comboboxValue ?: 0
            // A null answer shows the placeholder at position 0.
            view.setSelection(antwortszeichen)

            view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
            {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
                {
                    // If the spinner reports the restored position again, the same value is
                    // written, and save() skips it as unchanged.
                    section.antwort.comboboxValue = position
                    section.save()
                }
            }
        }
    }
}
