/*
 * LiveData of entities for a set of tools: it watches each tool's allowed mandant list and, on any
 * change, intersects them and loads items off the main thread. Subclasses supply the items through
 * getItemsBlocking, which gets the intersected mandants plus the optional Vorgang, Mitarbeiter and
 * Lager filters. Only the newest task publishes.
 */
package de.bradetor.mobil.werkzeug.base

import android.annotation.SuppressLint
import android.os.AsyncTask
import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
abstract class OverlapLiveData<MODEL : BaseEntity>(val werkzeugUuids: Array<String>,
                                                   val vorgangUuid: String?,
                                                   val mitarbeiterUuid: String?,
                                                   val lagerUuid: String?,
                                                   val werkzeugRepository: WerkzeugRepository) : AggregatedLiveData<List<MODEL>>() {

    @Inject
    lateinit var werkzeugService: WerkzeugService

    var calculateTask: CalculateTask? = null

    /**
     * One source per tool, added in werkzeugUuids order, matching the indices onDataChanged reads.
     */
    init {
        werkzeugUuids.forEach {
            addSource(werkzeugRepository.getAllowedMandantUuidsForWerkzeug(it))
        }
    }

    /**
     * Example: tool A allows [m1, m2] and tool B [m2, m3], giving [m2]; with no tools the fold
     * yields null and the task publishes null.
     */
    override fun onDataChanged() {
        // Cancelling the running task keeps its stale result from reaching onPostExecute and
        // overwriting newer data.
        calculateTask?.cancel(true)
        // Only the mandants allowed for every tool remain
        val mandanten = werkzeugUuids.indices.asSequence().map { getSourceValue(it) as List<String>? }
            .fold(null as List<String>?) { list, list2 ->
                list?.intersect(list2!!)?.toList() ?: list2
            }
        calculateTask = CalculateTask()
        calculateTask?.execute(mandanten)

    }

    abstract fun getItemsBlocking(mandanten: List<String>,
                                  vorgangUuid: String?,
                                  mitarbeiterUuid: String?,
                                  lagerUuid: String?) : List<MODEL>

    inner class CalculateTask : AsyncTask<List<String>?, Void, List<MODEL>?>() {
        override fun doInBackground(vararg params: List<String>?): List<MODEL>? {
            val mandanten = params[0] ?: return null
            return getItemsBlocking(mandanten, vorgangUuid, mitarbeiterUuid, lagerUuid)
        }

        override fun onPostExecute(result: List<MODEL>?) {
            value = result
        }
    }
 }
