/*
 * Builds the detail sections for one ComputedAusgabe in a fixed order: an issue block, a return
 * block, then employee and process fields, then any attached documents. Storage location rows
 * appear in both blocks only when at least one storage location exists. The document sections come
 * from AusgabeDetailDokumenteSectionBuilder. Values that did not resolve are passed to the
 * sections as null.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.ComputedAusgabe
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.base.TitleSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDateSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldSection

import javax.inject.Inject

class WerkzeugAusgabeDetailSectionBuilder @Inject constructor(
    private val fotoRepository: FotoRepository,
    private val lagerortRepository: LagerortRepository,
    private val ausgabedokumentSectionBuilder: AusgabeDetailDokumenteSectionBuilder
) : SectionBuilder<ComputedAusgabe> {
    override fun build(model: ComputedAusgabe): Array<Section> {
        // This is queried once before building, so the issue and return blocks always agree on
        // whether storage location rows are shown.
        val hasAnyLagerort = lagerortRepository.hasLagerBlocking()
        return buildList {
            add(TitleSection(R.string.ausgabe))
            add(WerkzeugDetailDateSection("Datum", model.ausgabeZeitpunkt))
            add(WerkzeugDetailInfoFeldSection("Bemerkung", model.ausgabeBemerkung))
            add(WerkzeugDetailInfoFeldSection("Zustand", model.resolvedAusgabeZustand?.bezeichnung))
            if (hasAnyLagerort) {
                // The location is shown by its pfad, not by a name.
                add(WerkzeugDetailInfoFeldSection("Ausgabelagerort", model.resolvedAusgabeLagerort?.pfad))
            }

            add(TitleSection(R.string.rueckgabe))
            add(WerkzeugDetailDateSection("Datum", model.ruecknahmeZeitpunkt))
            add(WerkzeugDetailInfoFeldSection("Bemerkung", model.ruecknahmeBemerkung))
            add(WerkzeugDetailInfoFeldSection("Zustand", model.resolvedRuecknahmeZustand?.bezeichnung))
            if (hasAnyLagerort) {
                add(WerkzeugDetailInfoFeldSection("Rückgabelagerort", model.resolvedRuecknahmeLagerort?.pfad))
            }

            add(DividerSection())
            add(WerkzeugDetailInfoFeldSection("Mitarbeiter", model.resolvedMitarbeiter?.fullname))
            add(WerkzeugDetailInfoFeldSection("Vorgang", model.resolvedVorgang?.bezeichnung))

            add(DividerSection())
            // The !! throws a NullPointerException if the repository returns null for this
            // ausgabe.
            val documents = fotoRepository.getDocumentsForEntityBlocking(model.ausgabe)!!
            // The document sections are added only when the list is non-empty. The divider just
            // above is added either way, so with no documents the array ends with that divider.
            if (documents.any()) {
                addAll(ausgabedokumentSectionBuilder.build(documents))
            }
        }.toTypedArray()
    }

}
