/*
 * Turns one ComputedWerkzeug into the ordered Section array for its detail screen. The array
 * starts with the Kopfdaten section, followed by a "Daten" block and a "Historie" block, and
 * always ends with a footer and a spacer. The two private helpers append documents and components
 * to the same stammdatenSections list that build fills first. Because of this, the Dokumente and
 * Bestandteile blocks come after the info fields, and the helpers' checks for a leading divider
 * see the earlier entries. The two injected services are handed to the document-type sections, not
 * used here.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinitionTyp
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.database.model.getDisplayTitle
import de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.base.SpacerSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDateSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailFooterSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHeaderSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailLagerortSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailPriceSection
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection
import de.bradetor.mobil.werkzeug.gears.service.InfoFeldService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugDokumenteService
import javax.inject.Inject

/**
 * Builder für Section-Liste der Werkzeugdetails
 */
class WerkzeugDetailSectionBuilder @Inject constructor(
    private val infoFeldServie: InfoFeldService,
    private val werkzeugDokumenteService: WerkzeugDokumenteService
) : SectionBuilder<ComputedWerkzeug> {
    /**
     * The result always holds at least three entries: Kopfdaten, footer and spacer. Every other
     * section is added only when its source data is non-null or non-empty.
     */
    override fun build(model: ComputedWerkzeug): Array<Section> {
        val sections: MutableList<Section> = mutableListOf()

        // generiere Kopfdaten
        val kopfdatenSection = WerkzeugDetailsKopfdatenSection(model)
        sections.add(kopfdatenSection)

        // generiere Stammdaten Section
        val stammdatenSections: MutableList<Section> = mutableListOf()
        // Lagerort and Kategorie are appended without a divider check, so when both exist they sit
        // directly next to each other.
        model.resolvedLagerort?.let {
            val locationSection =
                WerkzeugDetailLagerortSection("Lagerort", it.bezeichnung, it.pfad)
            stammdatenSections.add(locationSection)
        }
        model.resolvedKategorie?.let {
            // A null bezeichnung becomes an empty chip label, never a missing chip.
            val section = WerkzeugDetailChipSection("Kategorie", listOf(it.bezeichnung ?: ""))
            stammdatenSections.add(section)
        }
        model.resolvedSuchwoerter?.let {
            val section = WerkzeugDetailChipSection("Suchwörter", it.map { item -> item.bezeichnung ?: "" })
            // A divider is added only when something precedes it, so the block never opens with
            // one. For example, if only Kaufdatum is set, the block holds just that date section.
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection())
            }
            stammdatenSections.add(section)
        }
        model.resolvedQualifikation?.let {
            val section = WerkzeugDetailChipSection("Qualifikationen", it.map { item -> item.bezeichnung ?: "" })
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection())
            }
            stammdatenSections.add(section)
        }
        model.garantieDatum?.let {
            val section = WerkzeugDetailDateSection("Garantiedatum", it)
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection())
            }
            stammdatenSections.add(section)
        }
        model.kaufdatum?.let {
            val section = WerkzeugDetailDateSection("Kaufdatum", it)
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection())
            }
            stammdatenSections.add(section)
        }
        model.einkaufspreis?.let {
            val section = WerkzeugDetailPriceSection("Einkaufspreis", it)
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection())
            }
            stammdatenSections.add(section)
        }
        // Sorts case-insensitively by title, with a null entry or null title counted as "". For
        // example, "beta" and "Alpha" become Alpha, beta. requireNoNulls then throws
        // IllegalArgumentException if the list contained a null entry.
        model.resolvedInfoFelder?.let { felder ->
            val orderedFelder = felder.sortedWith(
                compareBy(String.CASE_INSENSITIVE_ORDER) { it?.title ?: "" }
            ).requireNoNulls()
            orderedFelder.forEach { feld ->
                if (stammdatenSections.isNotEmpty() && stammdatenSections.last() !is DividerSection) {
                    stammdatenSections.add(DividerSection())
                }
                // IMAGE and DOKUMENT fields get a section that receives the InfoFeldService. Every
                // other type shows its value as text, with null shown as "".
                if (feld.typ == InfoFeldDefinitionTyp.IMAGE || feld.typ == InfoFeldDefinitionTyp.DOKUMENT) {
                    stammdatenSections.add(WerkzeugDetailInfoFeldDokumentSection(feld.title, feld, infoFeldServie))
                } else {
                    stammdatenSections.add(WerkzeugDetailInfoFeldSection(feld.title, feld.value ?: ""))
                }

                // The check uses equality, not identity, so any field equal to the last one also
                // gets no trailing divider.
                if (orderedFelder.last() != feld) {
                    stammdatenSections.add(DividerSection())
                }
            }
        }
        // Each helper adds a DividerSection(false) and its own header only when its list is
        // non-empty and something already precedes it.
        buildDokumenteSection(stammdatenSections, model.resolvedDokumente)
        buildBestandteileSection(stammdatenSections, model.werkzeugBestandteile)

        // The "Daten" header appears only when at least one of the sections above was produced.
        if (stammdatenSections.isNotEmpty()) {
            sections.add(WerkzeugDetailHeaderSection("Daten"))
            sections.addAll(stammdatenSections)
        }

        // generiere Historie-Section-List
        val historieSections: MutableList<Section> = mutableListOf()
        model.resolvedAusgaben?.let { reservationen ->
            for (reservation in reservationen.filterNotNull().reversed()) {
                historieSections.add(WerkzeugDetailHistorieSection(reservation))
                // This re-filters resolvedAusgaben on every iteration and compares by equality, so
                // a reservation equal to the first one also gets no divider.
                if (model.resolvedAusgaben?.filterNotNull()?.first() != reservation) {
                    historieSections.add(DividerSection())
                }
            }
        }

        if (historieSections.isNotEmpty()) {
            // A DividerSection(false) is placed before the history header, unlike the plain
            // DividerSection used between entries.
            sections.add(DividerSection(false))
            sections.add(WerkzeugDetailHeaderSection("Historie"))
            sections.addAll(historieSections)
        }

        // generiert Footer
        val footerSection = WerkzeugDetailFooterSection()
        sections.add(footerSection)

        // generiere extra scroll area durch spacer für fab button
        val spacerSection = SpacerSection()
        sections.add(spacerSection)

        return sections.toTypedArray()
    }

    /**
     * Does nothing for an empty list. Otherwise it adds a "Dokumente" header and then the
     * documents sorted case-insensitively by getDisplayTitle, each one with the
     * WerkzeugDokumenteService.
     */
    private fun buildDokumenteSection(
        stammdatenSections: MutableList<Section>,
        dokumente: List<DMSEntry>
    ) {
        if (dokumente.isNotEmpty()) {
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection(false))
            }
            stammdatenSections.add(WerkzeugDetailHeaderSection("Dokumente"))
            val orderedDokumente = dokumente.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { dokument ->
                dokument.getDisplayTitle()
            })
            // requireNoNulls runs after sorting and throws if a null document is present. Dividers
            // go only between documents, judged by equality with the last one.
            orderedDokumente.requireNoNulls().forEach { dokument ->
                stammdatenSections.add(
                    WerkzeugDetailDokumentSection(
                        dokument.getDisplayTitle(),
                        dokument,
                        werkzeugDokumenteService
                    )
                )
                if (orderedDokumente.last() != dokument) {
                    stammdatenSections.add(DividerSection())
                }
            }
        }
    }

    /**
     * Components keep their given order and get no dividers between them. An empty list adds
     * nothing, not even the header.
     */
    private fun buildBestandteileSection(
        stammdatenSections: MutableList<Section>,
        bestandteile: List<WerkzeugBestandteil>
    ) {
        if (bestandteile.isNotEmpty()) {
            if (stammdatenSections.isNotEmpty()) {
                stammdatenSections.add(DividerSection(false))
            }
            stammdatenSections.add(WerkzeugDetailHeaderSection("Bestandteile"))
            bestandteile.forEach { bestandteil ->
                stammdatenSections.add(WerkzeugBestandteilSection(bestandteil))
            }
        }
    }
}
