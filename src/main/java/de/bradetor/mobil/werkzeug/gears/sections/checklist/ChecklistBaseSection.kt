/*
 * Holds one checklist answer and saves it through the repository only when its value has changed
 * since the last save. Subclasses supply the edit layout, and read-only mode defaults to a shared
 * text layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp
import de.bradetor.mobil.werkzeug.util.async

abstract class ChecklistBaseSection(val bezeichnung: String, val antwort : ChecklistenAntwort, private val antwortRepository: ChecklistAntwortRepository) : Section()
{
    /**
     * Baseline for save(). It is the stored value, or, when that is null, an empty default by
     * type: "" for TEXT and NUMBER, 0 for COMBOBOX, otherwise null.
     */
    private var lastAntwortValue: Any? = antwort.getValue() ?: when (antwort.antwortTyp) {
        AntwortTyp.TEXT, AntwortTyp.NUMBER -> ""
        AntwortTyp.COMBOBOX -> 0
        else -> null
    }

    override fun getResourceId(isReadOnly: Boolean): Int = if (isReadOnly) resourceId else this.editResourceId

    /**
     * Runs in async. Writes only when the current value differs from the baseline, then moves the
     * baseline so that repeated calls with the same value are skipped.
     */
    fun save() = async { val value = antwort.getValue(); if(lastAntwortValue != value) { antwortRepository.save(antwort); lastAntwortValue = value } }

    abstract val editResourceId: Int

    override val resourceId: Int = R.layout.section_checklist_text_read_only
}
