/*
 * A non-editable header row with a title, an index and a row count, drawn with its own layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.checklist

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class ChecklistHeaderSection(val bezeichnung: String, val index: Int, val anzahlZeilen: Int) : Section()
{
    override val resourceId: Int = R.layout.section_checklist_header
}
