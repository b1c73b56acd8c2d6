/*
 * Builds the ordered list of form sections shown for an Entnahme booking, either once for all
 * tools together or for one selected tool. Both public methods first ask MandantenAbgleichService
 * which Mitarbeiter, Vorgänge and Lagerorte still fit the current selections, then add sections in
 * display order. A section is left out when its candidate list makes it pointless. The Application
 * context is used only to read the NFC status for the Mitarbeiter section. ZustandRepository feeds
 * only the per-tool form.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import android.app.Application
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
import de.bradetor.mobil.werkzeug.util.nfcStatus
import javax.inject.Inject

class WerkzeugBuchungEntnahmeSectionBuilder @Inject constructor(
    private val context: Application,
    private val zustandRepository: ZustandRepository,
    private val mandantenAbgleichService: MandantenAbgleichService
) : WerkzeugBuchungSectionBuilder {

    /**
     * Returns the shared sections for all tools in the booking, so every section gets a null tool
     * selection. Only the UUIDs in ausgabeRuecknahmeData.werkzeugDataItems drive the candidate
     * queries; the werkzeuge list is not read here.
     */
    override fun buildGeneral(
        typ: BuchungsTyp,
        werkzeuge: List<ComputedWerkzeug>,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        // Each of the three queries narrows one list by the other two current selections. For
        // example, Vorgänge are filtered by the chosen Mitarbeiter and Lagerort, and Mitarbeiter
        // by the chosen Vorgang and Lagerort. A null selection is passed through unchanged to the
        // service.
        val availableVorgaenge =
            mandantenAbgleichService.getVorgaengeForSelectedMitarbeiterAndLagerBlocking(
                ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedMitarbeiterUuid = mitarbeiterUuid,
                selectedLagerortUuid = lagerUuid
            ).items
        val availableMitarbeiter =
            mandantenAbgleichService.getMitarbeiterForSelectedVorgangAndLagerBlocking(
                werkzeugUuids = ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedVorgangUuid = vorgangUuid,
                selectedLagerortUuid = lagerUuid
            ).items
        val availableLagerOrte =
            mandantenAbgleichService.getLagerortForSelectedMitarbeiterAndVorgangBlocking(
                werkzeugUuids = ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedMitarbeiterUuid = mitarbeiterUuid,
                selectedVorgangUuid = vorgangUuid
            ).items

        // The order of the add calls below is the order of the returned array.
        val sections = ArrayList<Section>()
        sections.apply {
            // In the general form the return date comes first and is not tied to any tool.
            add(RueckgabeDatumSection(ausgabeRuecknahmeData, selected = null))
            // The Mitarbeiter section is skipped only when exactly one candidate remains. With 0
            // candidates it is still shown, so the user sees an empty choice. With 3 candidates it
            // is shown so the user can pick one. With 1 candidate it is omitted.
            if (availableMitarbeiter.size > 1 || availableMitarbeiter.isEmpty()) {
                add(
                    MitarbeiterSection(
                        ausgabeRuecknahmeData,
                        selectedWerkzeug = null,
                        selectedVorgangUuid = vorgangUuid,
                        selectedLagerortUuid = lagerUuid,
                        nfcAvailable = context.nfcStatus(),
                        availableMitarbeiter = availableMitarbeiter
                    )
                )
            }
            // The Vorgang section is added even when availableVorgaenge is empty, unlike the
            // Mitarbeiter and Lagerort sections.
            add(
                VorgangSection(
                    ausgabeRuecknahmeData,
                    selectedMitarbeiterUuid = mitarbeiterUuid,
                    selectedLagerortUuid = lagerUuid,
                    selectedWerkzeug = null,
                    vorgangsListe = availableVorgaenge
                )
            )
            // Unlike the Mitarbeiter rule, a single Lagerort still produces a section; only an
            // empty list hides it.
            if (availableLagerOrte.any()) {
                add(
                    LagerortSection(
                        ausgabeRuecknahmeData,
                        selectedVorgangUuid = vorgangUuid,
                        selectedMitarbeiterUuid = mitarbeiterUuid,
                        selectedWerkzeug = null,
                        lagerorte = availableLagerOrte
                    )
                )
            }
            // Every list ends with the Weiter button followed by a spacer.
            add(WeiterSection(R.string.weiter))
            add(SpacerSection())
        }

        return sections.toTypedArray()
    }

    /**
     * Builds the per-tool form for model. The candidate queries still use every tool UUID in
     * werkzeugDataItems rather than only model.uuid, so the choices offered match those of the
     * general form.
     */
    override fun build(
        typ: BuchungsTyp,
        model: ComputedWerkzeug,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        val sections = ArrayList<Section>()

        // The Zustand list is read before any section is built; an empty result hides the
        // EntnahmeZustandSection further down.
        val availableZustaende = zustandRepository.getAllBlocking()
        val availableVorgaenge =
            mandantenAbgleichService.getVorgaengeForSelectedMitarbeiterAndLagerBlocking(
                ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedMitarbeiterUuid = mitarbeiterUuid,
                selectedLagerortUuid = lagerUuid
            ).items
        val availableMitarbeiter =
            mandantenAbgleichService.getMitarbeiterForSelectedVorgangAndLagerBlocking(
                werkzeugUuids = ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedVorgangUuid = vorgangUuid,
                selectedLagerortUuid = lagerUuid
            ).items
        val availableLagerOrte =
            mandantenAbgleichService.getLagerortForSelectedMitarbeiterAndVorgangBlocking(
                werkzeugUuids = ausgabeRuecknahmeData.werkzeugDataItems.keys.toList(),
                selectedMitarbeiterUuid = mitarbeiterUuid,
                selectedVorgangUuid = vorgangUuid
            ).items

        sections.apply {
            // The per-tool list starts with a spacer and the tool's booking state, before any
            // input sections.
            add(SpacerSection())
            add(
                WerkzeugBuchungStateSection(
                    data = ausgabeRuecknahmeData,
                    werkzeug = model
                )
            )

            // Same visibility rule as in buildGeneral: the section is hidden only for exactly one
            // candidate.
            if (availableMitarbeiter.size > 1 || availableMitarbeiter.isEmpty()) {
                add(
                    MitarbeiterSection(
                        ausgabeRuecknahmeData,
                        selectedWerkzeug = model,
                        selectedVorgangUuid = vorgangUuid,
                        selectedLagerortUuid = lagerUuid,
                        nfcAvailable = context.nfcStatus(),
                        availableMitarbeiter = availableMitarbeiter
                    )
                )
            }
            add(
                VorgangSection(
                    ausgabeRuecknahmeData,
                    selectedMitarbeiterUuid = mitarbeiterUuid,
                    selectedLagerortUuid = lagerUuid,
                    selectedWerkzeug = model,
                    vorgangsListe = availableVorgaenge
                )
            )

            if (availableLagerOrte.any()) {
                add(
                    LagerortSection(
                        ausgabeRuecknahmeData,
                        selectedVorgangUuid = vorgangUuid,
                        selectedMitarbeiterUuid = mitarbeiterUuid,
                        selectedWerkzeug = model,
                        lagerorte = availableLagerOrte
                    )
                )
            }

            // Here the return date follows the person, Vorgang and location sections and is bound
            // to model, whereas buildGeneral puts it first with no tool.
            add(
                RueckgabeDatumSection(
                    ausgabeRuecknahmeData,
                    selected = model
                )
            )
            if (availableZustaende.any()) {
                add(
                    EntnahmeZustandSection(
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

            // Document sections are added only when model has an entry in werkzeugDataItems and
            // that entry's dokumente is non-null. Otherwise the list goes straight to the Weiter
            // button.
            ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.dokumente?.let {
                addAll(BuchungDokumenteSectionBuilder(model.uuid).build(model = it))
            }

            add(WeiterSection(R.string.weiter))
            add(SpacerSection())
        }

        return sections.toTypedArray()
    }
}
