/*
 * Turns one checklist, looked up by its uuid, into a flat array of display sections. It loads the
 * checklist, then its row template data, then all stored answers for that checklist, each through
 * a blocking repository call. Each template row that has answer options becomes a numbered header,
 * then one input section per option that has a stored answer, then a divider. Each input section
 * gets its answer together with the answer repository.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistCheckboxSection
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistComboboxSection
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistDateSection
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistHeaderSection
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistTextSection
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp

import javax.inject.Inject

class ChecklistSectionBuilder @Inject constructor(
    private val checklistenRepository: ChecklistenRepository,
    private val dataRepository: ChecklistenDataRepository,
    private val antwortRepository: ChecklistAntwortRepository,
) : SectionBuilder<String> {
    override fun build(uuid: String): Array<Section> {
        val sections = mutableListOf<Section>()

        val checklist = checklistenRepository.getBlocking(uuid)
        // A missing checklist passes a null dataUuid here. Missing data or rows leaves the
        // returned array empty.
        val data = dataRepository.getBlocking(checklist?.dataUuid)?.data
        data?.zeilen?.let { zeilen ->
            val antworten = antwortRepository.getAllForChecklistBlocking(uuid)
            // The answers are keyed by antwortUuid so that each template option finds its answer
            // with a single lookup. With duplicate keys, associateBy keeps the last answer.
            val allAntworten = antworten.associateBy { it.antwortUuid }
            zeilen.forEachIndexed { index, zeile ->
                zeile.antwortMoeglichkeit?.let {
                    // The header gets the 1-based position and the total row count, so the third
                    // of five rows gets 3 and 5. Rows without options still count toward both
                    // numbers.
                    sections.add(ChecklistHeaderSection(zeile.beschreibung, index + 1, zeilen.size))

                    it.forEach { antwortTemplate ->
                        val antwort = allAntworten[antwortTemplate.uuid] ?: return@forEach
                        // enumValueOf throws IllegalArgumentException when the template string
                        // names no AntwortTyp constant.
                        when (enumValueOf<AntwortTyp>(antwortTemplate.antwortTyp)) {
                            AntwortTyp.TEXT -> sections += ChecklistTextSection(antwortTemplate.bezeichnung, antwort, antwortRepository)
                            AntwortTyp.CHECKBOX -> sections += ChecklistCheckboxSection(antwortTemplate.bezeichnung, antwort, antwortRepository)
                            // A combobox option whose contents list is null produces no section.
                            AntwortTyp.COMBOBOX -> antwortTemplate.comboboxInhalte?.let { cbi ->
                                sections += ChecklistComboboxSection(cbi, antwortTemplate.bezeichnung, antwort, antwortRepository)
                            }
                            AntwortTyp.NUMBER -> sections += ChecklistNumberSection(antwortTemplate.bezeichnung, antwort, antwortRepository)
                            AntwortTyp.DATE -> sections += ChecklistDateSection(antwortTemplate.bezeichnung, antwort, antwortRepository)
                        }
                    }
                    // A divider closes every row that had options, even when none of its options
                    // matched a stored answer.
                    sections += DividerSection()
                }
            }
        }


        return sections.toTypedArray()
    }
}
