package de.bradetor.mobil.werkzeug.gears.service.wartung

import androidx.lifecycle.asFlow
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuidsAndAusgabeUuid
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenTemplateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.LocalDate

/*
 * Service zur Bestimmung der in den werkzeugen verfügbaren wartungen
 */
class WartungListService  @Inject constructor(
    private val werkzeugRepository: WerkzeugRepository,
    private val checklistenRepository: ChecklistenRepository,
    private val checklistenTemplateRepository: ChecklistenTemplateRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,
) {
    /**
     * The key is compared by value, so the checklist and template sides can look up the same set
     * entry.
     */
    private data class Key(val ausgabeUuid: String, val templateUuid: String, val intervallUuid: String)
    /**
     * Example: Sum(3, 1) plus Sum(2, 2) gives Sum(5, 3), with notFullyAnswered 2.
     */
    private data class Sum(val all: Int, val fullyAnswered: Int) {
        val notFullyAnswered = all-fullyAnswered
        fun plus(x: Sum) = Sum(all+x.all, fullyAnswered + x.fullyAnswered)
    }

    /**
     * Liefert alle werkzeuge in Wartung mit den Informationen zu ihren Checklisten
     */
    val werkzeugeInWartungWithChecklists: Flow<List<WerkzeugInWartungWithChecklistInfo>> get() =
        // Werkzeuge werden in Wartungen geladen
        werkzeugRepository.getWerkzeugeInWartung().transformLatest { werkzeuge ->
            // benötigte UUIDs der Intervalle, Ausgaben sammeln
            val wartungsintervalleUuids = werkzeuge.toWartungsinveralleUuids()
            // An empty tool list passes an empty vararg.
            val ausgabeUuids = werkzeuge.map { it.ausgabeUuid }.toTypedArray()

            // combineTransform emits only after all three flows have emitted once, then again on
            // each change. transformLatest cancels the running combination when the tool list
            // changes, so older tools are never merged with newer data.
            emitAll(combineTransform(
                // checklisten-templates für die relevanten Wartungsintervalle laden
                checklistenTemplateRepository.getTemplatesForRelevantWartungsintervalle(wartungsintervalleUuids),
                // lade vorhandene checklisten
                checklistenRepository.getAllForWartungWithAnsweredCount(*ausgabeUuids),
                // lade mitarbeiter um die zuständige Wartungsperson ermitteln zu können
                mitarbeiterRepository.getAllMandantMitarbeiter().asFlow()
            ) { wartungen, checklisten, mitarbeiter ->
                emit(merge(werkzeuge, wartungen, checklisten, mitarbeiter))
            })
        }

    /**
     * Fügt die übergebenen Daten zusammen und ermittelt das nächste Wartungsdatum sowie die Anzahl
     * aller und offener Checklisten
     *
     * @param werkzeuge werkzeuge und dessen wartungsintervalle
     * @param templates templates aus den Intervallen der Werkzeuge
     * @param checklisten Checklisten zu den ausgaben für die anzuzeigenden wartungen
     * @param mitarbeiter mitarbeiter des mandants
     */
    private fun merge(
        werkzeuge: List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>,
        templates: List<ChecklistenTemplateWithIntervall>,
        checklisten: List<ChecklisteWithAnsweredQuestionCount>,
        mitarbeiter: List<Mitarbeiter>,
    ): List<WerkzeugInWartungWithChecklistInfo> {
        // welche Checklisten sind alle beantwortet
        val fullyAntworteteChecklisten = checklisten.associate {
            // A checklist counts only if it is fully answered. If two checklists share a key, the
            // later one decides.
            Key(it.ausgabeUuid, it.templateUuid, it.wartungsintervallUuid) to it.isFullyAnswered()
        }.filterValues{ it }.keys
        // liste der Templates nach wartungsintervall gruppieren
        val values = templates.groupBy { it.wartungsIntervall }
        // If a uuid occurs twice, the last Mitarbeiter wins.
        val mitarbeitermap = mitarbeiter.associateBy { it.uuid }


        // Intervals without any template are absent from the grouping. A tool with only such
        // intervals gets zero counts and today as its date.
        return werkzeuge.map { werkzeug ->
            // nur die für das werkzeug relevanten templates ermitteln
            val relevanteWartungen = values.filterKeys { werkzeug.wartungsintervallUuids.contains(it.uuid) }
            // nächstes wartungsdatum ermitteln
            val relevantesWartungsintervall = relevanteWartungen.keys.minByOrNull { it.nextDate ?: LocalDate.now() }
            // offene / alle checklisten bestimmen
            val sums = relevanteWartungen.calculateSumsForValues(werkzeug, fullyAntworteteChecklisten)
            // No relevant intervals fold to Sum(0, 0).
            val summary = sums.values.summarize()

            // A missing name or inventory number becomes an empty string. Without an interval, the
            // next date is today and there is no Prüfer.
            WerkzeugInWartungWithChecklistInfo(
                uuid = werkzeug.werkzeug.uuid,
                bezeichnung = werkzeug.werkzeug.bezeichnung ?: "",
                inventarnummer = werkzeug.werkzeug.inventarnummer ?: "",
                ausgabeUuid = werkzeug.ausgabeUuid,
                checklistCount = summary.all,
                notFullyAnsweredChecklistCount = summary.notFullyAnswered,
                relevantNextDate = relevantesWartungsintervall?.nextDate ?: LocalDate.now(),
                internerPruefer = relevantesWartungsintervall?.internerPruefer,
                bildUuid = werkzeug.werkzeug.bildUuid,
                mitarbeiter = mitarbeitermap[relevantesWartungsintervall?.internerPruefer]
            )
        }.sortedBy { it.relevantNextDate }
    }

    /**
     * Ermittelt alle UUIDs der Wartungsintervalle die zu den Werkzeugen heranzuziehen sind
     */
    private fun List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>.toWartungsinveralleUuids() =
        this.mapNotNull { it.wartungsintervallUuids }.flatten().distinct()


    /**
     * Berechnet für alle Intervalle die Anzahl vollständig / nicht vollständig beantwortete Checklisten
     */
    private fun Map<Wartungsintervall, List<ChecklistenTemplate>>.calculateSumsForValues(werkzeug: WerkzeugWithWartungsintervallUuidsAndAusgabeUuid, fullyAntworteteChecklisten: Set<Key>) =
        mapValues { value ->
            val intervallUuid = value.key.uuid
            // Templates with no matching checklist for this Ausgabe count as open, not as missing.
            val fullyAnswered = value.value.count { fullyAntworteteChecklisten.contains(Key(werkzeug.ausgabeUuid, it.uuid, intervallUuid)) }
            // Example: 4 templates, 1 answered gives all 4 and open 3.
            Sum(value.value.size, fullyAnswered)
        }

    /**
     * addiert alle Summen zusammen
     */
    private fun Collection<Sum>.summarize(): Sum = this.fold(Sum(0,0)) { sum, x -> sum.plus(x) }
}
