/*
 * Section showing a titled set of chips, identified by its title, so two chip sections with equal
 * titles share one identifier.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class WerkzeugDetailChipSection(val title: String, val chipValues: List<String>) : Section() {

    override val resourceId: Int = R.layout.section_werkzeug_detail_chip_section
    override val uniqueIdentifier: String = title

    /**
     * A list hashCode depends on both content and order, so reordering chips changes it.
     */
    override val valueIdentifier: String get() = chipValues.hashCode().toString()

}
