/*
 * Lists a tool's booking documents as one section per document, each tied to the tool's uuid. The
 * list then has an add tile, filler sections and a footer, in that order.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.BuchungDokumentSection
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentAddSection
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.DokumentFooterSection

class BuchungDokumenteSectionBuilder(
    private val werkzeugUuid: String
) : BaseDokumenteSectionBuilder() {

    override fun buildBody(sections: MutableList<Section>, model: List<DMSEntry>) {
        sections.addAll(model.map { dokument ->
            BuchungDokumentSection(
                dokument,
                werkzeugUuid
            )
        })

        sections.add(DokumentAddSection())
        // Add offset for the additional addDokument block
        sections.addAll(getFotoSpaceSections(model.size + 1))

        // The footer comes after the fillers, so it follows the completed last row.
        sections.add(DokumentFooterSection())
    }
}
