/*
 * Picks the small or the regular divider layout; small is the default.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import de.bradetor.mobil.werkzeug.R

class DividerSection(smallDivider: Boolean = true) : Section() {

    override val resourceId: Int = if (smallDivider) R.layout.section_divider_small else R.layout.section_divider
}
