/*
 * Header section holding a WerkzeugLeiheZeitraum value, rendered with the
 * section_werkzeug_buchung_date_header layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum

class SummaryDateHeaderSection(
    val header: WerkzeugLeiheZeitraum
) : Section() {
    override val resourceId: Int = R.layout.section_werkzeug_buchung_date_header
}
