/*
 * Base for title/value detail rows. Subclasses supply the title and getValue, and the shared field
 * layout applies unless a subclass overrides resourceId.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

abstract class WerkzeugDetailSection : Section() {
    abstract val title: String

    override val resourceId: Int = R.layout.section_werkzeug_details_feld

    abstract fun getValue(): String
}
