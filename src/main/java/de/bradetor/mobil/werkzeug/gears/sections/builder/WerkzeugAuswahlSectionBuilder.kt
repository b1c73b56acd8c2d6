/*
 * Builds the sections for the tool-selection sheet from a list of tools: first a booking-type
 * choice limited to the allowed types, then the tools that permit the chosen type, and either a
 * footer followed by dimmed leftover tools or an immediate booking start. If no tools remain, a
 * booking-not-possible section is shown instead. The chosen type lives in selectedBuchungsTyp,
 * which the choice section reaches through a property reference, so each later build call filters
 * by it. scannedWerkzeugeUuids is handed to the footer and kept across builds. Every guard-service
 * query blocks the calling thread through runBlocking.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.AuswahlFooterSection
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.BookingNotPossibleSection
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection
import de.bradetor.mobil.werkzeug.gears.service.AllowedBuchungstypGuardService
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class WerkzeugAuswahlSectionBuilder @Inject constructor(
        val mitarbeiterRepository: MitarbeiterRepository,
        private val allowedBuchungstypGuardService: AllowedBuchungstypGuardService
) : SectionBuilder<List<ComputedWerkzeug>> {

    /**
     * Stays null until set from outside; while it is null, build keeps every tool and adds no
     * footer.
     */
    var selectedBuchungsTyp: BuchungsTyp? = null
    val scannedWerkzeugeUuids : MutableList<String> = mutableListOf()
    /**
     * Read from the repository with a blocking call on first access, then cached for the life of
     * this builder.
     */
    val mandantMitarbeiterCount by lazy {
        mitarbeiterRepository.getMandantMitarbeiterCountBlocking()
    }

    override fun build(model : List<ComputedWerkzeug>) : Array<Section> {
        // blocks until the first emission of the allowed types
        val allowedBuchungsTypen : Set<BuchungsTyp> = runBlocking {
            // first() waits for the first emitted set and stops collecting, so later emissions do
            // not reach this build.
            allowedBuchungstypGuardService.getMaybeAllowedBuchungstypen(model).first()
        }
        val allSections = mutableListOf<Section>()
        // Gets this builder and the property reference so the choice section can read and set the
        // selection on this instance.
        allSections.add(WerkzeugVorgangAuswahlSection(
                this,
                WerkzeugAuswahlSectionBuilder::selectedBuchungsTyp,
                allowedBuchungsTypen
        ))

        // sort by status, own tool and name
        val sortedWerkzeugList = model.sortedWith(compareBy(
        { it.resolvedStatus },
        { it.eigenesWerkzeug },
        { it.bezeichnung }
        ))

        // 1) filter potentiell booking process
        val filteredWerkzeugList = sortedWerkzeugList.filter { werkzeug ->
            selectedBuchungsTyp == null || isBuchungsTypPossible(werkzeug, selectedBuchungsTyp!!)
        }

        // Also true for an empty model, which then yields only the choice section and
        // BookingNotPossibleSection.
        if (filteredWerkzeugList.isNotEmpty()) {
            // 2) add selectable wzgs
            filteredWerkzeugList.forEach { allSections.add(WerkzeugSection(it, R.layout.section_werkzeug_bottom_sheet)) }
            val filteredUuids = filteredWerkzeugList.map(ComputedWerkzeug::uuid)

            // 3) End section, and construct restlist for preview
            selectedBuchungsTyp?.let {
                // The same mutable scanned list is shared with the footer, so what the footer
                // records stays on this builder.
                val endScannedWerkzeugUuidFooterSection = AuswahlFooterSection(it, filteredUuids, scannedWerkzeugeUuids,this)

                // 4) collect not selectable wzgs
                val restlist = model
                        .filter { werkzeug -> !filteredUuids.contains(werkzeug.uuid) }

                //when no werkzeug, then directly init scanner
                if (restlist.isNotEmpty()) {
                    allSections.add(endScannedWerkzeugUuidFooterSection)
                    restlist.forEach { allSections.add(WerkzeugSection(it, R.layout.section_werkzeug_bottom_sheet, alpha = true)) }
                }else{
                    // Example: three tools that all allow the chosen type leave restlist empty, so
                    // booking starts at once and no footer is added.
                    endScannedWerkzeugUuidFooterSection.startBooking()
                }
            }
        } else {
            allSections.add(BookingNotPossibleSection())
        }

        return allSections.toTypedArray()
    }

    /**
     * Runs one blocking guard query per tool, so filtering n tools waits on n first emissions.
     */
    private fun isBuchungsTypPossible(werkzeug: ComputedWerkzeug, selectedBuchungsTyp: BuchungsTyp) : Boolean {
        return runBlocking {
            allowedBuchungstypGuardService.getAllowedBuchungstypen(werkzeug).first()
        }.contains(selectedBuchungsTyp)
    }

    fun clearBuchungsTypSelection() {
        selectedBuchungsTyp = null
    }

}
