/*
 * Section whose only member picks the section_success layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class SuccessSection : Section() {
    override val resourceId: Int = R.layout.section_success
}
