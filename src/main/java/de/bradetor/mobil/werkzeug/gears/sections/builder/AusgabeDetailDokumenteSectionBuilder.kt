/*
 * Fills the documents list with one photo-document section per entry, each built from the entry's
 * primary key and the injected photo repository. Blank filler sections then follow so the grid's
 * last row is full.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection

import javax.inject.Inject

class AusgabeDetailDokumenteSectionBuilder @Inject constructor(
    private val fotoRepository: FotoRepository
) : BaseDokumenteSectionBuilder() {

    override fun buildBody(sections: MutableList<Section>, model: List<DMSEntry>) {
        sections.addAll(model.map { dokument ->
            AusgabeDetailDokumentSection(
                dokument.primaryKey,
                fotoRepository
            )
        })

        // Padding counts only the documents, since there is no add tile here. For example, 4
        // entries need 2 rows of 3, which gives 2 fillers.
        sections.addAll(getFotoSpaceSections(model.size))
    }
}
