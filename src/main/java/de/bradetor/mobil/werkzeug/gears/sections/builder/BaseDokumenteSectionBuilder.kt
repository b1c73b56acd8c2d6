/*
 * Defines the shared shape of document lists. build always starts with a title section, lets the
 * subclass append its body to the same mutable list, and then returns that list as an array.
 * Subclasses pad the last row with getFotoSpaceSections.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.base.TitleSection
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentSpaceSection

import kotlin.math.ceil

abstract class BaseDokumenteSectionBuilder : SectionBuilder<List<DMSEntry>> {

    override fun build(model: List<DMSEntry>): Array<Section> {
        val sections: MutableList<Section> = ArrayList()

        sections.add(TitleSection(R.string.dokumente))

        // The body is added after the title, so the title is always the first element.
        buildBody(sections, model)

        return sections.toTypedArray()
    }

    abstract fun buildBody(sections: MutableList<Section>, model: List<DMSEntry>)

    /**
     *  Gibt leere Sections zurück, damit ein Vielfaches von 3
     *  Elementen dargestellt werden kann.
     */
    internal fun getFotoSpaceSections(size: Int): Array<DokumentSpaceSection> {
        val entryCountPerRow = 3
        // Rounds up to whole rows of three. For example, size 7 gives 3 rows, 9 slots and 2
        // fillers. Size 0 or any multiple of 3 gives no fillers.
        val neededRows: Int = ceil(size.toDouble() / entryCountPerRow.toDouble()).toInt()
        val fillUpEntries: Int = neededRows * entryCountPerRow - size
        return Array(fillUpEntries) { DokumentSpaceSection() }
    }
}
