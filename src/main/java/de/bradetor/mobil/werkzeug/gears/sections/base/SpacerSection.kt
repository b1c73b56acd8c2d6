/*
 * Spacer section with a fixed layout and no data or behavior.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import de.bradetor.mobil.werkzeug.R

class SpacerSection : Section() {

    override val resourceId: Int = R.layout.section_spacer
}
