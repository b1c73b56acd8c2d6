/*
 * Picks a date answer in a platform DatePickerDialog that opens on today. The chosen day is stored
 * at the start of that day, saved, and announced with notifyChange so bound views refresh.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import android.app.DatePickerDialog
import android.view.View
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import org.joda.time.DateTime

class ChecklistDateSection(bezeichnung: String, antwort: ChecklistenAntwort, antwortRepository: ChecklistAntwortRepository) : ChecklistBaseSection(bezeichnung, antwort, antwortRepository)
{
    override val editResourceId: Int = R.layout.section_checklist_date_edit

    @Suppress("unused")
    fun onDateClicked(view: View)
    {
        val now = DateTime.now()
        // DatePickerDialog months are 0-based and Joda months are 1-based, hence the -1 when
        // opening and the +1 when storing.
        DatePickerDialog(view.context, R.style.dialogAlertTheme, { _, year, month, day ->
            antwort.datumValue = now.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day).withTimeAtStartOfDay()
            save(); this.notifyChange()
        }, now.year, now.monthOfYear - 1, now.dayOfMonth).show()
    }
}
