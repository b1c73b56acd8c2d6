/*
 * Builds a filtered, searched tool list as LiveData from the full tool list plus six filter and
 * query inputs. When onDataChanged is called, it cancels the running WerkzeugListTask and posts a
 * runnable that, 300 ms later, reads all seven source values by index and starts a new task. The
 * task works on a background thread: it filters by ownership, status, category, storage location
 * and search words, then by free-text terms, builds display search hits for each match, and stores
 * the chip filters in Settings. Its result is written back to this LiveData on the main thread
 * unless it was cancelled.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.os.AsyncTask
import android.os.Handler
import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData

import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.SearchHit
import de.bradetor.mobil.werkzeug.database.model.SearchHit.SearchHitTyp.INFOFELD
import de.bradetor.mobil.werkzeug.database.model.SearchHit.SearchHitTyp.LAGERORT
import de.bradetor.mobil.werkzeug.database.model.SearchHit.SearchHitTyp.SUCHWORT
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.boldifyText

import java.util.UUID

class FilteredWerkzeugeLiveData(werkzeugService: WerkzeugService,
                                query: LiveData<String?>,
                                filteredKategorien: LiveData<out List<String?>?>,
                                filteredSuchwoerter: LiveData<out List<String?>?>,
                                filteredStatus: LiveData<out List<String?>?>,
                                filteredLagerorte: LiveData<out List<String?>?>,
                                nurEigene: LiveData<Boolean>,
                                private val settings: Settings,
                                private val handler: Handler) : AggregatedLiveData<List<ComputedWerkzeug>>() {
    /**
     * Reads the current source values and starts a task; the values are read when it runs, not
     * when it is posted, so every run sees the latest inputs.
     */
    private val runnable: Runnable

    /**
     * Holds the most recently started task so that the next change can cancel it.
     */
    var task: WerkzeugListTask? = null

    init {
        // The order of these calls fixes the indices 0 to 6 that the runnable passes to
        // getSourceValue, so reordering them breaks the casts below.
        addSource(werkzeugService.allWerkzeugeSortedByKategorieWithComputedValues)
        addSource(query)
        addSource(filteredKategorien)
        addSource(filteredSuchwoerter)
        addSource(filteredStatus)
        addSource(filteredLagerorte)
        addSource(nurEigene)
        runnable = Runnable { task = WerkzeugListTask(
            getSourceValue(0) as List<ComputedWerkzeug>,
            getSourceValue(1),
            getSourceValue(2) as List<String>,
            getSourceValue(3) as List<String>,
            getSourceValue(4) as List<String>,
            getSourceValue(5) as List<String>,
            getSourceValue(6),
            settings,
            this).apply { execute() } }
    }

    override fun onDataChanged() {
        task?.cancel(true)
        // Cancelling an AsyncTask keeps onPostExecute from running, so a stale task never
        // overwrites a newer result.
        handler.postDelayed(runnable, 300)
    }

    /**
     * Runs a single filter pass on a snapshot of the inputs and, unless cancelled, publishes the
     * result to resultLiveData.
     */
    class WerkzeugListTask(private val allWerkzeugeSortedByKategorie: List<ComputedWerkzeug>,
                           private val query: String,
                           private val filteredKategorien: List<String>,
                           private val filteredSuchwoerter: List<String>,
                           private val filteredStatus: List<String>,
                           private val filteredLagerorte: List<String>,
                           private val nurEigene: Boolean,
                           private val settings: Settings,
                           private val resultLiveData: FilteredWerkzeugeLiveData) : AsyncTask<Void?, Void?, List<ComputedWerkzeug>>() {



        /**
         * Filters first, then persists the filter lists; saveFilter still runs when filtering
         * stopped early because of cancellation.
         */
        override fun doInBackground(vararg params: Void?): List<ComputedWerkzeug> {
            val result = filterWerkzeuge(query, allWerkzeugeSortedByKategorie, filteredKategorien, filteredSuchwoerter, filteredStatus, filteredLagerorte)
            saveFilter(settings, filteredKategorien, filteredSuchwoerter, filteredStatus, filteredLagerorte)
            return result
        }

        /**
         * Runs on the main thread, which is why the LiveData value can be set directly here.
         */
        override fun onPostExecute(result: List<ComputedWerkzeug>) {
            resultLiveData.value = result
        }

        private fun filterWerkzeuge(searchFilter: String, alleWerkzeuge: List<ComputedWerkzeug>, filteredKategorien: List<String>, filteredSuchwoerter: List<String>, filteredStatus: List<String>, filteredLagerorte: List<String>): List<ComputedWerkzeug> {
            // With nurEigene false every tool passes; with it true only tools whose
            // eigenesWerkzeug is true stay.
            val eigeneWerkzeuge = alleWerkzeuge.filter { !nurEigene || it.eigenesWerkzeug == nurEigene }
            // The status and category lists are exclusion lists: a tool is dropped when its value
            // is in the matching list. The storage locations are a selection: when any are picked,
            // only tools in them stay.
            val categorizedList = eigeneWerkzeuge.filter { it.resolvedStatus !in filteredStatus.map { key -> de.bradetor.mobil.werkzeug.database.model.Status.createFromKey(key) } }
            // Cancellation is checked between stages so that a superseded run stops early; the
            // empty list it returns is never published.
            if (isCancelled) return emptyList()
            val statusCategorizedList = categorizedList.filter { it.kategorie !in filteredKategorien }
            if (isCancelled) return emptyList()
            // With filteredLagerorte empty every tool passes; with it holding two locations, a
            // tool at a third location is dropped.
            val categorizedWithLagerort = statusCategorizedList.filter { filteredLagerorte.isEmpty() || it.lagerort in filteredLagerorte }
            if (isCancelled) return emptyList()
            // A tool without search words is treated as having a single null word. A tool is kept
            // while at least one of its words is not excluded: with words A and B and exclusions
            // A, B remains and the tool stays; with only A, it is dropped. A tool without words is
            // dropped only when the exclusion list holds null.
            val categorizedWithSuchwoerter = categorizedWithLagerort.filter { (it.suchwoerter?.ifEmpty { listOf(null) } ?: listOf(null)).minus(filteredSuchwoerter).isNotEmpty() }
            // Hits are computed on these new objects, so setting searchHits here leaves the source
            // list's items unchanged.
            val list = categorizedWithSuchwoerter.map { ComputedWerkzeug(it.werkzeug, it.resolvedWartungsIntervall.map { interval -> interval.uuid }, it.eigenesWerkzeug, it.resolvedStatus, it.resolvedKategorie, it.resolvedSuchwoerter, it.resolvedInfoFelder, it.resolvedAusgaben, it.resolvedQualifikation, it.resolvedZustand, emptyList(), it.searchHits, it.werkzeugBestandteile, it.resolvedWartungsIntervall, it.resolvedDokumente, it.resolvedLagerort, fotoDmsEntry = it.fotoDmsEntry) }
            return when {
                isCancelled -> emptyList()
                searchFilter.isBlank() -> list
                else -> {
                    // Splits on single spaces and drops blank pieces, so "bohr  12" gives the
                    // terms bohr and 12; a tool must match every term.
                    val searchTerms = searchFilter.split(" ").filter { it.isNotBlank() }
                    return list.filter { werkzeug -> searchTerms.all { term -> werkzeug.matches(term) } }.onEach { computeSearchHits(it, searchTerms) }
                }
            }
        }

        /**
         * Builds the ordered hit list with header entries and assigns it to the tool's searchHits.
         */
        private fun computeSearchHits(computedWerkzeug: ComputedWerkzeug, searchTerms: List<String>) {
            // we'll create list of search hits in order they should be displayed
            var hits = mutableListOf<SearchHit>()
            // we'll create a spannable string for all matching suchwoerter and create just one hit for all of them
            val matchingSuchwoerter = SpannableStringBuilder()
            // Matches case-insensitively, as matches does, and joins all matching words
            // alphabetically into one bolded text.
            computedWerkzeug.resolvedSuchwoerter?.filter { wort -> searchTerms.any { term -> wort.bezeichnung?.contains(term, ignoreCase = true) == true } }?.sortedBy { it.bezeichnung }?.forEach { wort ->
                if (matchingSuchwoerter.isNotEmpty()) { matchingSuchwoerter.append(", ") }
                matchingSuchwoerter.append(boldifyText(wort.bezeichnung, searchTerms))
            }
            if (matchingSuchwoerter.isNotEmpty()) { hits.add(SearchHit(UUID.randomUUID().toString(), SUCHWORT, null, matchingSuchwoerter)) }
            // create one hit per matching infofeld, at most five
            computedWerkzeug.resolvedInfoFelder?.filter { feld -> searchTerms.any { term -> feld?.value?.contains(term, ignoreCase = true) == true } }?.filterNotNull()?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })?.take(5)?.forEach { feld ->
                hits.add(SearchHit(UUID.randomUUID().toString(), INFOFELD, feld.title, boldifyText(feld.value, searchTerms)))
            }
            // create one hit for matching lagerort
            if (searchTerms.any { term -> computedWerkzeug.resolvedLagerort?.pfad?.contains(term, true) == true }) {
                // The hit title is the location's bezeichnung, while the matching and the bolded
                // text use its pfad.
                hits.add(SearchHit(UUID.randomUUID().toString(), LAGERORT, computedWerkzeug.resolvedLagerort?.bezeichnung, boldifyText(computedWerkzeug.resolvedLagerort?.pfad, searchTerms)))
            }
            // re-insert matching suchwoerter again as last search hit if there are any
            if (matchingSuchwoerter.isNotEmpty()) { hits.add(SearchHit(UUID.randomUUID().toString(), SUCHWORT, null, matchingSuchwoerter)) }
            // intertwine headers
            var lastType: SearchHit.SearchHitTyp? = null
            // A header entry is inserted whenever the type changes. For example, the types
            // SUCHWORT, INFOFELD, INFOFELD, LAGERORT, SUCHWORT give four headers, one before each
            // run. The first hit always gets a header because lastType starts as null.
            val interTwinedHits = hits.fold(mutableListOf<SearchHit>()) { intertwinedHits, hit ->
                if (lastType != hit.typ) { intertwinedHits.add(SearchHit(UUID.randomUUID().toString(), null, hit.headerTitle(), null)) }
                intertwinedHits.add(hit)
                lastType = hit.typ
                intertwinedHits
            }
            // report result
            computedWerkzeug.searchHits = interTwinedHits
        }

        /**
         * Joins name, inventory number, category, search words, info field values and storage path
         * with spaces, and then does a case-insensitive substring test against a single term.
         */
        private fun ComputedWerkzeug.matches(needle: String) =
            "${this.bezeichnung ?: ""} ${this.inventarnummer ?: ""} ${this.resolvedKategorie?.bezeichnung
                ?: ""} ${this.resolvedSuchwoerter?.joinToString { it.bezeichnung ?: "" } ?: ""} ${this.resolvedInfoFelder?.joinToString { it?.value ?: "" }
                ?: ""} ${this.resolvedLagerort?.pfad ?: ""}".lowercase().contains(needle.lowercase())

        /**
         * Stores the four chip lists under fixed keys; the query and nurEigene are not saved.
         */
        private fun saveFilter(settings: Settings, filteredKategorien: List<String>, filteredSuchwoerter: List<String>, filteredStatus: List<String>, filteredLagerorte: List<String>) {
            settings.setFilterChipSettings(mapOf(
                "KATEGORIEN" to filteredKategorien,
                "SUCHWOERTER" to filteredSuchwoerter,
                "STATUS" to filteredStatus,
                "LAGERORT" to filteredLagerorte))
        }
    }

}
