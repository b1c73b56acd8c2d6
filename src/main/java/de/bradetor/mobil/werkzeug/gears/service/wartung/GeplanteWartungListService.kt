/*
 * Builds a sorted stream of planned-maintenance list items for tools. It pairs all Mitarbeiter
 * with the tools in planning that have maintenance intervals, then passes that pair through a
 * chain of map stages. The stages convert each tool with defaults, mark reservations for today,
 * attach the last Ausgabe, and finally build and sort one item per tool. The Mitarbeiter list
 * travels unchanged until the last stage indexes it by uuid. Every new emission from either source
 * reruns every stage, including the repository queries.
 */
package de.bradetor.mobil.werkzeug.gears.service.wartung

import androidx.lifecycle.asFlow

import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInPlanungWithWartungsintervalle
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervalle
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.joda.time.LocalDate

class GeplanteWartungListService @Inject internal constructor(
    private val werkzeugRepository: WerkzeugRepository,
    private val ausgabeRepository: AusgabeRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,

) {

    /**
     * Stage order matters: the reservation and last-Ausgabe stages fill fields that the conversion
     * stage sets to false and null. flowOn moves all upstream stages, including the repository
     * calls inside map, onto Dispatchers.IO.
     */
    operator fun invoke(): Flow<List<WerkzeugGeplanteWartungItem>> =
        getMitarbeiterAndWerkezugeWithWartungsuntervalle()
            .mapToWerkzeugInPlanungWithWartungsintervalle()
            .setIfWerkzeugHasReservierugForToday()
            .setLastAusgabeForWerkezug()
            .toWerkzeugGeplanteWartungItems()
            .flowOn(Dispatchers.IO)

    /**
     * combine waits until both sources have emitted once, then pairs each new value with the
     * latest value of the other. distinctUntilChanged only filters the tool flow, so a Mitarbeiter
     * update still reruns the chain.
     */
    fun getMitarbeiterAndWerkezugeWithWartungsuntervalle(): Flow<Pair<List<Mitarbeiter>, List<WerkzeugWithWartungsintervalle>>> =
            combine(
                mitarbeiterRepository.getAllMandantMitarbeiter().asFlow(),
                werkzeugRepository.getWerkzeugeWithWartungsintervalleInPlanungForWartung()
                    .distinctUntilChanged()
            ){m,w ->
                Pair(m,w)
            }

    /**
     * Builds an item for every interval but keeps only the first, so the result depends on the
     * list order, and an empty list gives null. A null nextDate throws because of the !! operator.
     */
    internal fun List<Wartungsintervall>.toWerkzeugGeplanteWartungItem(
        today: LocalDate,
        werkzeug: WerkzeugInPlanungWithWartungsintervalle,
        mitarbeiterByUuid: Map<String, Mitarbeiter>,
        resolvedStatus: Status,
    ) : WerkzeugGeplanteWartungItem? =
        this.map { wartung ->
            val priority = if(wartung.nextDate!!.isBefore(today) || wartung.nextDate!!.isEqual(today))
                // With today as day 10, a nextDate of day 9 or 10 gives FAELLIG, and day 11 gives
                // ANSTEHEND.
                WerkzeugGeplanteWartungItem.Priority.FAELLIG
            else
                WerkzeugGeplanteWartungItem.Priority.ANSTEHEND

            // mitarbeiter is null when internerPruefer is null or matches no uuid in the map.
            WerkzeugGeplanteWartungItem(
                uuid = werkzeug.uuid,
                priority = priority,
                bildUuid = werkzeug.bildUuid,
                nextDate = wartung.nextDate,
                bezeichnung = werkzeug.bezeichnung,
                inventarnummer = werkzeug.inventarnummer,
                internerPruefer = wartung.internerPruefer ?: "",
                mitarbeiter = mitarbeiterByUuid[wartung.internerPruefer],
                resolvedStatus = resolvedStatus
            )
        }.firstOrNull()

    /**
     * Sorts by the enum's declaration order first, then by ascending nextDate. sortedWith is
     * stable, so equal items keep their input order.
     */
    internal fun List<WerkzeugGeplanteWartungItem>.sortByPriorityAndNextDate() : List<WerkzeugGeplanteWartungItem> =
        sortedWith(compareBy(WerkzeugGeplanteWartungItem::priority, WerkzeugGeplanteWartungItem::nextDate))

    /**
     * Blank bezeichnung and inventarnummer become empty strings. The reservation flag and last
     * Ausgabe start empty and are filled by the next two stages.
     */
    private fun Flow<Pair<List<Mitarbeiter>, List<WerkzeugWithWartungsintervalle>>>.mapToWerkzeugInPlanungWithWartungsintervalle(): Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>> = map { (mitarbeiter, werkzeugenWithWartungsintervallen) ->
        mitarbeiter to werkzeugenWithWartungsintervallen.map { werkzeugWithIntervalle ->
            val werkzeug = werkzeugWithIntervalle.werkzeug
            WerkzeugInPlanungWithWartungsintervalle(
                uuid = werkzeug.uuid,
                bezeichnung = werkzeug.bezeichnung ?: "",
                inventarnummer = werkzeug.inventarnummer ?: "",
                wartungsintervalle = werkzeugWithIntervalle.wartungsintervalle,
                bildUuid = werkzeug.bildUuid,
                hasResevierungForToday = false,
                lastAusgabeOrNull = null
            )
        }
    }

    /**
     * One repository query covers all tool uuids for each emission.
     */
    private fun Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>>.setIfWerkzeugHasReservierugForToday(): Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>> = map { (mitarbeiter, werkzeuge) ->
        val reservierungWerkzeugUuids = ausgabeRepository.getReservierungenForTodayForWerkzeuge(
            werkzeugUuids = werkzeuge.map { it.uuid }
        )
        // A tool is flagged if any returned reservation carries its uuid. This scans the
        // reservations once per tool.
        mitarbeiter to werkzeuge.map { it.copy(hasResevierungForToday = (reservierungWerkzeugUuids.any { r -> r.werkzeugUuid == it.uuid }))}
    }

    private fun Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>>.setLastAusgabeForWerkezug(): Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>> = map { (mitarbeiter,  werkzeuge) ->
        val lastAusgabenForWerkezuge  = ausgabeRepository.getLastWerkzeugAusgabeForWerkzeuge(werkzeuge.map { it.uuid })
       // find takes the first Ausgabe with a matching uuid. Tools without a match keep a null
       // lastAusgabeOrNull.
       mitarbeiter to werkzeuge.map {
           it.copy(
               lastAusgabeOrNull = lastAusgabenForWerkezuge.find { ausgabe->
                   ausgabe.werkzeugUuid == it.uuid
               }
           )
       }
    }

    private fun Flow<Pair<List<Mitarbeiter>, List<WerkzeugInPlanungWithWartungsintervalle>>>.toWerkzeugGeplanteWartungItems(): Flow<List<WerkzeugGeplanteWartungItem>> = map { (mitarbeiter, werkzeuge) ->
        val mitarbeiterByUuid = mitarbeiter.associateBy { it.uuid }
        // The date is read once per emission, so priorities only move past midnight when a new
        // emission arrives.
        val date = LocalDate.now()
        werkzeuge.mapNotNull { werkzeug ->
            val intervalle = werkzeug.wartungsintervalle ?: return@mapNotNull null

           // A missing last Ausgabe counts as a completed AUSLEIHE, so the tool is available.
           // erledigt becomes the availability, and a null ausgabeTyp falls back to AUSLEIHE.
           val resolvedStatus =  werkzeug.lastAusgabeOrNull?.let {
                Status(it.erledigt, it.ausgabeTyp ?: AusgabeTyp.AUSLEIHE)
            } ?: Status(
               true,
               AusgabeTyp.AUSLEIHE
           )

            // Werkzeuge, die gerade in Wartung ausgegeben sind, werden nicht gelistet
            if(resolvedStatus.typ == AusgabeTyp.WARTUNG && !resolvedStatus.available){
                return@mapNotNull null
            }

            // A reservation for today only replaces the status of an available tool. An open
            // AUSLEIHE with a reservation keeps its loan status.
            val finalStatus = if(werkzeug.hasResevierungForToday && resolvedStatus.available)
                Status(true, AusgabeTyp.RESERVIERUNG)
            else {
                resolvedStatus
            }


            // Returns null for an empty interval list, and mapNotNull then drops that tool.
            intervalle.toWerkzeugGeplanteWartungItem(
                today = date,
                werkzeug = werkzeug,
                mitarbeiterByUuid = mitarbeiterByUuid,
                resolvedStatus = finalStatus,
            )
        }.sortByPriorityAndNextDate()
    }

}
