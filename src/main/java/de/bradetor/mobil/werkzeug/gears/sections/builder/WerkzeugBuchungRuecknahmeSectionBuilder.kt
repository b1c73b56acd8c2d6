/*
 * Builds the form sections for a Rücknahme booking of a single tool; there is no shared multi-tool
 * form. The per-tool list shows the tool's state, then an optional return condition, a remark, and
 * an optional Lagerort. Document sections are added when the tool has documents, and the list
 * closes with Weiter and a spacer. The Lagerort candidates come from MandantenAbgleichService,
 * filtered by the Mitarbeiter and Vorgang already stored for this tool in ausgabeRuecknahmeData.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SpacerSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import javax.inject.Inject

class WerkzeugBuchungRuecknahmeSectionBuilder @Inject constructor(
    private val zustandRepository: ZustandRepository,
    private val mandantenAbgleichService: MandantenAbgleichService
) : WerkzeugBuchungSectionBuilder {

    /**
     * Always returns an empty array, whatever the inputs.
     */
    override fun buildGeneral(
        typ: BuchungsTyp,
        werkzeuge: List<ComputedWerkzeug>,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        return arrayOf()
    }

    override fun build(
        typ: BuchungsTyp,
        model: ComputedWerkzeug,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        val sections = ArrayList<Section>()

        val availableZustaende = zustandRepository.getAllBlocking()
        // The selections come from the tool's own entry in werkzeugDataItems, not from the method
        // parameters. If model has no entry, both filters are null. The query covers only
        // model.uuid.
        val availableLagerOrte =
            mandantenAbgleichService.getLagerortForSelectedMitarbeiterAndVorgangBlocking(
                werkzeugUuids = listOf(model.uuid),
                selectedMitarbeiterUuid = ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.mitarbeiter,
                selectedVorgangUuid = ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.vorgang
            ).items

        sections.apply {
            add(SpacerSection())
            add(
                WerkzeugBuchungStateSection(
                    data = ausgabeRuecknahmeData,
                    werkzeug = model
                )
            )
            // The return-condition section appears only when ZustandRepository has at least one
            // Zustand.
            if (availableZustaende.any()) {
                add(
                    RueckgabeZustandSection(
                        ausgabeRuecknahmeData,
                        selectedWerkzeug = model,
                        availableZustande = availableZustaende
                    )
                )
            }
            add(
                BemerkungSection(
                    ausgabeRuecknahmeData,
                    selectedWerkzeug = model
                )
            )
            // The LagerortSection gets the same Mitarbeiter and Vorgang that filtered its
            // candidates, read again from the tool's entry.
            if (availableLagerOrte.any()) {
                add(
                    LagerortSection(
                        ausgabeRuecknahmeData,
                        selectedVorgangUuid = ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.vorgang,
                        selectedMitarbeiterUuid = ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.mitarbeiter,
                        selectedWerkzeug = model,
                        lagerorte = availableLagerOrte
                    )
                )
            }

            // Skipped when the tool has no entry or its dokumente is null.
            ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.dokumente?.let {
                addAll(BuchungDokumenteSectionBuilder(model.uuid).build(model = it))
            }

            add(WeiterSection(R.string.weiter))
            add(SpacerSection())
        }
        return sections.toTypedArray()
    }
}
