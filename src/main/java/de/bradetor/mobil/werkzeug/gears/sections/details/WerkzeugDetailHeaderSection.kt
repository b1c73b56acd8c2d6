/*
 * Header section for a title, which serves as both its unique and its value identifier, so its
 * value changes only with the title.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class WerkzeugDetailHeaderSection(val title: String) : Section() {
    override val resourceId: Int = R.layout.section_werkzeug_detail_header
    override val uniqueIdentifier: String = title
    override val valueIdentifier: String = uniqueIdentifier
}
