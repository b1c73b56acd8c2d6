/*
 * Heading section holding a string resource id for its fixed title layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import androidx.annotation.StringRes
import de.bradetor.mobil.werkzeug.R

class TitleSection(@StringRes val titleRes: Int) : Section() {

    override val resourceId: Int = R.layout.section_title
}
