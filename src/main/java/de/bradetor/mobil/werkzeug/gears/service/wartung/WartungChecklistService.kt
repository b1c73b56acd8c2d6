/*
 * Lists the maintenance checklists for one tool and one ausgabeUuid, and creates a stored
 * checklist from a template. getWartungsChecklists combines two reactive sources. One is the
 * templates for the tool's maintenance intervals and the other is the saved checklists with their
 * answered counts. Each template is matched to its checklist by the pair of template uuid and
 * interval uuid. createChecklist reads the template and its data with blocking calls, saves a
 * Checkliste, then saves one answer row per answer option.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuids
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenAntwort
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp
import java.util.UUID
import javax.inject.Inject

class WartungChecklistService @Inject constructor(
    private val checklistenRepository: ChecklistenRepository,
    private val templateRepository: ChecklistenTemplateRepository,
    private val dataRepository: ChecklistenDataRepository,
    private val antwortRepository: ChecklistAntwortRepository
) {

    fun getWartungsChecklists(
        werkzeug: WerkzeugWithWartungsintervallUuids,
        ausgabeUuid: String
    ): LiveData<List<WartungsCheckliste>> {

        // A tool with a null interval list is queried with an empty list instead of null.
        val wartungsIntervallUuids = werkzeug.wartungsintervallUuids ?: arrayListOf()
        return object : AggregatedLiveData<List<WartungsCheckliste>>() {
            init {
                addSource(
                    templateRepository.getTemplatesForRelevantWartungsintervalle(
                        wartungsIntervallUuids
                    ).asLiveData()
                )
                // Source order matters: onDataChanged reads this source as index 1 and the
                // templates as index 0, so reordering addSource calls breaks the casts.
                addSource(
                    checklistenRepository.getAllForWartungWithAnsweredCount(ausgabeUuid)
                        .asLiveData()
                )
            }

            override fun onDataChanged() {
                val templates = getSourceValue(0) as List<ChecklistenTemplateWithIntervall>
                // associateBy keeps the last checklist when two share a template and interval
                // pair; templates without a match get null, which shows as an unstarted checklist.
                val checklists = (getSourceValue(1) as List<ChecklisteWithAnsweredQuestionCount>)
                    .associateBy { Pair(it.templateUuid, it.wartungsintervallUuid) }
                // Stable sorts: primarily by next date, then by interval, then by name
                val value = templates
                    .map { WartungsCheckliste(ausgabeUuid, it, checklists[Pair(it.uuid, it.wartungsIntervall.uuid)]) }
                    .sortedBy { it.bezeichnung.toLowerCase() }
                    .sortedBy { it.wartungsintervall.uuid }
                    .sortedBy { it.wartungsintervall.nextDate}
                    .toList()
                // postValue publishes the merged, sorted list to observers of the returned
                // LiveData.
                postValue(value)
            }
        }
    }

    /**
     * Returns the uuid of the new checklist, or null when any step fails.
     */
    fun createChecklist(item: WartungsCheckliste): String? {
        return createChecklist(
            item.ausgabeUuid,
            item.templateUuid,
            item.wartungsintervall.uuid
        )
    }

    private fun createChecklist(
        ausgabeUuid: String,
        templateUuid: String,
        wartungsintervallUuid: String
    ): String? {
        // Any exception ends in null, including an antwortTyp string that AntwortTyp.valueOf does
        // not know; rows saved before the exception stay stored.
        try {
            // A missing template, data record or data payload returns null before anything is
            // saved.
            val template = templateRepository.getBlocking(templateUuid) ?: return null
            val data = dataRepository.getBlocking(template.dataUuid) ?: return null
            val checklistData = data.data ?: return null
            val checkliste = Checkliste(ausgabeUuid, templateUuid, wartungsintervallUuid)
            checkliste.anzahlZeilen = template.anzahlZeilen
            checkliste.dataUuid = template.dataUuid
            checkliste.bezeichnung = template.bezeichnung
            val uuid = checklistenRepository.save(checkliste)
            // An empty uuid from save is treated as a failed save.
            if (uuid.isEmpty()) return null
            // Null rows or option lists are skipped; three rows with two options each give six
            // answer rows, all linked to checkliste.uuid.
            checklistData.zeilen?.forEach { zeile ->
                zeile.antwortMoeglichkeit?.forEach { moeglichkeit ->
                    antwortRepository.save(
                        ChecklistenAntwort(
                            UUID.randomUUID().toString(),
                            AntwortTyp.valueOf(moeglichkeit.antwortTyp),
                            checkliste.uuid,
                            zeile.uuid,
                            moeglichkeit.uuid
                        )
                    )
                }
            }
            return uuid
        } catch (e: Exception) {
            // nothing to do
        }
        return null
    }
}
