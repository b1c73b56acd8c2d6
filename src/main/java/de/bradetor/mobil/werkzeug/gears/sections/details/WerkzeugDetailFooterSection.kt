/*
 * Footer section with no data. Its layout id serves as both identifiers, so its value identifier
 * never changes.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class WerkzeugDetailFooterSection : Section() {
    override val resourceId: Int = R.layout.section_footer
    override val uniqueIdentifier: String = resourceId.toString()
    override val valueIdentifier: String = uniqueIdentifier
}
