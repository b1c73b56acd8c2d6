/*
 * Collects the maintenance checklists of one tool issue, fills each with its stored answers and
 * groups them under their maintenance interval models. build loads the checklists for the issue
 * UUID and fetches each interval once, using a map keyed by interval UUID. It hands every
 * checklist to fillChecklist, which returns null when data or answers are missing. Intervals that
 * end up with no filled checklist are dropped from the result.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.gears.repository.WartungsintervallRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.network.converter.toRestDTO
import de.bradetor.mobil.werkzeug.network.converter.toDTO
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugChecklisteRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallDetailRESTModel
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData

import javax.inject.Inject

/**
 * Baut die [WerkzeugWartungsIntervallDetailRESTModel]-Liste fuer eine Werkzeugausgabe
 * aus den Wartungs-Checklisten dieser Ausgabe.
 */
class WartungsintervallAppendService @Inject constructor(
    private val checklistenDataRepository: ChecklistenDataRepository,
    private val checklistenAntwortRepository: ChecklistAntwortRepository,
    private val checklistenRepository: ChecklistenRepository,
    private val wartungsintervallRepository: WartungsintervallRepository
) {

    /**
     * Returns an empty list when the data has no issue UUID. Example: checklists A and B share
     * interval X, and C belongs to Y; X is fetched once, and if C has no answers, Y stays empty
     * and is filtered out, leaving one model with two checklists.
     */
    fun build(werkzeugData: WerkzeugData): List<WerkzeugWartungsIntervallDetailRESTModel> {
        val werkzeugAusgabeUuid = werkzeugData.ausgabeUuid ?: return emptyList()
        val allForAusgabe = checklistenRepository.getAllForWartungBlocking(werkzeugAusgabeUuid)
        // Ein Wartungsintervall kann mehrere Checklisten einer Ausgabe einsammeln.
        val intervalle = mutableMapOf<String, WerkzeugWartungsIntervallDetailRESTModel>()
        allForAusgabe.forEach { checkliste ->
            val intervall = intervalle.getOrPut(checkliste.wartungsintervallUuid) {
                // When the interval is not found, return@forEach skips this checklist before
                // getOrPut stores anything. A later checklist with the same interval UUID
                // therefore queries the repository again.
                val wartungsintervall = wartungsintervallRepository.getBlocking(checkliste.wartungsintervallUuid)
                    ?: return@forEach
                wartungsintervall.toDTO()
            }
            // A checklist that cannot be filled is skipped, but its interval has already been
            // stored in the map.
            val filledChecklistRESTModel = fillChecklist(checkliste) ?: return@forEach
            intervall.addWerkzeugChecklistenItem(filledChecklistRESTModel)
        }
        // mutableMapOf keeps insertion order, so intervals come out in the order their first
        // checklist appeared.
        return intervalle.values.filter { it.werkzeugChecklisten.isNotEmpty() }.toList()
    }

    /**
     * Fuellt eine Checkliste mit den gespeicherten Antworten.
     * Falls keine Daten oder keine Antworten vorhanden sind, wird null zurueckgegeben.
     */
    private fun fillChecklist(checkliste: Checkliste): WerkzeugChecklisteRESTModel? {
        val checklistenData = checklistenDataRepository.getBlocking(checkliste.dataUuid) ?: return null
        val checklisteDTO = checklistenData.data.apply {
            // Die UUID der Checkliste wird in die Vorlage uebernommen.
            uuid = checkliste.uuid
        }
        // Gespeicherte Antworten nach Antwort-UUID
        val antworten = checklistenAntwortRepository.getAllForChecklistBlocking(checkliste.uuid)
            .associateBy { it.antwortUuid }
        // A checklist without any stored answer counts as unfilled and is left out, which can
        // leave its interval empty in build.
        if (antworten.isEmpty()) return null
        // Hier wird die Checkliste mit den entsprechenden Antworten fuer die Zeilen aufgefuellt
        checklisteDTO.zeilen?.forEach { checklisteDTOZeilen ->
            checklisteDTOZeilen.antwortMoeglichkeit?.toMutableList()?.let { mutableList ->
                for (antwortMoeglichkeiten in 0 until mutableList.size) {
                    val antwortMoeglichkeit = mutableList[antwortMoeglichkeiten]
                    // Options are matched by their uuid against antwortUuid. An option with no
                    // stored answer keeps its template entry, because continue skips the
                    // assignment.
                    mutableList[antwortMoeglichkeiten] =
                        antworten[antwortMoeglichkeit.uuid]?.toDTO(antwortMoeglichkeit)
                            ?: continue
                }
                // toMutableList produced a separate list, so the filled options only reach the row
                // through this assignment.
                checklisteDTOZeilen.antwortMoeglichkeit = mutableList
            }
        }
        // Conversion to the REST model happens only after every row is filled, so the result
        // carries the answers.
        return checklisteDTO.toRestDTO()
    }
}
