/*
 * A numeric answer that inherits the text section's keyboard editing and its save on focus loss,
 * so the entered string goes through setValue. Only the edit layout differs.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository

class ChecklistNumberSection(bezeichnung: String, antwort: ChecklistenAntwort, antwortRepository: ChecklistAntwortRepository) : ChecklistTextSection(bezeichnung, antwort, antwortRepository)
{
    override val editResourceId: Int = R.layout.section_checklist_number_edit
    override fun isEditableWithKeyboard() = true
}
