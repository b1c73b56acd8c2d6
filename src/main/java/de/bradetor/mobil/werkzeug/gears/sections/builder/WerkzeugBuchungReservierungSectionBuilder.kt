/*
 * Builds the form sections for a Reservierung booking, either shared across all tools or for one
 * tool. The only candidate lookup is the list of Mitarbeiter, taken from MandantenAbgleichService
 * using the current Vorgang and Lagerort selections. Both forms pair an Entnahme date section with
 * a Rückgabe date section and register the dependency before adding them. The Mitarbeiter section
 * follows under the same visibility rule as the other builders, and the list closes with Weiter
 * and a spacer.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import android.app.Application
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SpacerSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.nfcStatus
import javax.inject.Inject

class WerkzeugBuchungReservierungSectionBuilder @Inject constructor(
    private val context: Application,
    private val mandantenAbgleichService: MandantenAbgleichService
) : WerkzeugBuchungSectionBuilder {

    /**
     * Shared form for all tools, so the date and Mitarbeiter sections get a null tool.
     */
    override fun buildGeneral(
        typ: BuchungsTyp,
        werkzeuge: List<ComputedWerkzeug>,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        // This lookup takes the ComputedWerkzeug objects themselves, not UUID keys from
        // ausgabeRuecknahmeData. Here it is given the full werkzeuge list.
        val availableMitarbeiter =
            mandantenAbgleichService.getMitarbeiterForSelectedVorgangAndLagerBuilding(
                werkzeuge = werkzeuge,
                selectedVorgangUuid = vorgangUuid,
                selectedLagerortUuid = lagerUuid
            ).items

        val sections = ArrayList<Section>()
        sections.apply {
            // The run block keeps the two date sections local. The dependency is wired before
            // either section goes into the list, and the Entnahme date is added before the
            // Rückgabe date.
            run {
                val entnahmeDatumSection = EntnahmeDatumSection(ausgabeRuecknahmeData, selected = null)
                val rueckgabeDatumSection = RueckgabeDatumSection(ausgabeRuecknahmeData, selected = null)
                // Rückgabedatum hängt vom Entnahmedatum ab
                rueckgabeDatumSection.addDependency(entnahmeDatumSection)
                add(entnahmeDatumSection)
                add(rueckgabeDatumSection)
            }
            // Hidden only when exactly one Mitarbeiter remains; zero or several candidates show
            // the section.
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
            add(WeiterSection(R.string.weiter))
            add(SpacerSection())
        }
        return sections.toTypedArray()
    }

    /**
     * Per-tool form: a spacer and the tool's booking state, then the two linked date sections and
     * the optional Mitarbeiter section.
     */
    override fun build(
        typ: BuchungsTyp,
        model: ComputedWerkzeug,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        // Only model is passed, so the candidates reflect this single tool rather than the whole
        // booking.
        val availableMitarbeiter =
            mandantenAbgleichService.getMitarbeiterForSelectedVorgangAndLagerBuilding(
                werkzeuge = listOf(model),
                selectedVorgangUuid = vorgangUuid,
                selectedLagerortUuid = lagerUuid
            ).items

        val sections = ArrayList<Section>()
        sections.apply {
            add(SpacerSection())
            add(
                WerkzeugBuchungStateSection(
                    data = ausgabeRuecknahmeData,
                    werkzeug = model
                )
            )
            run {
                // Unlike the general form, both date sections here are bound to model and created
                // with onlyOpen set to true.
                val entnahmeDatumSection =
                    EntnahmeDatumSection(ausgabeRuecknahmeData, selected = model, onlyOpen = true)
                val rueckgabeDatumSection =
                    RueckgabeDatumSection(ausgabeRuecknahmeData, selected = model, onlyOpen = true)
                // Rückgabedatum hängt vom Entnahmedatum ab
                rueckgabeDatumSection.addDependency(entnahmeDatumSection)
                add(entnahmeDatumSection)
                add(rueckgabeDatumSection)
            }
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
            add(WeiterSection(R.string.weiter))
            add(SpacerSection())
        }
        return sections.toTypedArray()
    }
}
