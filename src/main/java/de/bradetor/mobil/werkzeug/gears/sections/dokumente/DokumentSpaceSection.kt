/*
 * Section with no behaviour of its own that only supplies the section_dokument_space layout.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class DokumentSpaceSection : Section() {
    override val resourceId = R.layout.section_dokument_space

}
