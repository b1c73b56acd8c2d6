/*
 * Combines one Ausgabe with the Mitarbeiter, Zustand, Lagerort and Vorgang records it refers to by
 * UUID, and exposes the result as observable data. getComputedAusgabe wires the repository streams
 * into a ComputedAusgabeLiveData. Whenever the aggregate reports a data change, it starts a
 * background AsyncTask over the latest source values. The task resolves the references by lookup
 * and writes the ComputedAusgabe back on the main thread, and any earlier task still running is
 * cancelled first so only the newest snapshot is published.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.ComputedAusgabe
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository
import javax.inject.Inject

class AusgabeService @Inject constructor(
    private val ausgabeRepository: AusgabeRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val zustandRepository: ZustandRepository,
    private val lagerortRepository: LagerortRepository,
    private val vorgangRepository: VorgangRepository
) {

    /**
     * Each call builds a new aggregate; only the Ausgabe stream is selected by UUID, while the
     * other streams deliver whole lists that the task searches later.
     */
    fun getComputedAusgabe(ausgabeUuid: String): ComputedAusgabeLiveData {
        return ComputedAusgabeLiveData(
            ausgabeRepository.get(ausgabeUuid),
            mitarbeiterRepository.getAll(),
            zustandRepository.getAll(),
            lagerortRepository.getAll(),
            vorgangRepository.getAll()
        )
    }

    class ComputedAusgabeLiveData(
        ausgaben: LiveData<Ausgabe?>,
        mitarbeiter: LiveData<List<Mitarbeiter>>,
        zustaende: LiveData<List<Zustand>>,
        lagerorte: LiveData<List<Lagerort>>,
        vorgaenge: LiveData<List<Vorgang>>
    ) : AggregatedLiveData<ComputedAusgabe>() {
        /**
         * Holds the most recently started computation so that the next change can cancel it.
         */
        private var task: AusgabeComputeTask? = null

        init {
            // The registration order defines the indexes 0 to 4 read back in onDataChanged, so
            // adding or reordering sources must keep both places in step.
            addSource(ausgaben)
            addSource(mitarbeiter)
            addSource(zustaende)
            addSource(lagerorte)
            addSource(vorgaenge)
        }

        override fun onDataChanged() {
            // Cancelling the previous task keeps its onPostExecute from running, so a slower,
            // older computation cannot overwrite a newer result.
            task?.cancel(true)
            task = AusgabeComputeTask(
                getSourceValue(0),
                getSourceValue(1),
                getSourceValue(2),
                getSourceValue(3),
                getSourceValue(4),
                this
            )
            task!!.execute()
        }

        class AusgabeComputeTask(
            private val ausgabe: Ausgabe?,
            private val mitarbeiter: List<Mitarbeiter>,
            private val zustaende: List<Zustand>,
            private val lagerorte: List<Lagerort>,
            private val vorgaenge: List<Vorgang>,
            private val resultLiveData: ComputedAusgabeLiveData
        ) : AsyncTask<Void?, Void?, ComputedAusgabe?>() {

            override fun doInBackground(vararg args: Void?): ComputedAusgabe? {
                return computeAusgabe(ausgabe)
            }

            private fun computeAusgabe(ausgabe: Ausgabe?): ComputedAusgabe? {
                // An absent Ausgabe makes the whole result null rather than a ComputedAusgabe with
                // empty references.
                if (ausgabe == null) {
                    return null
                }

                // Each reference is resolved by a linear search. An unmatched UUID yields null for
                // that field, and duplicate UUIDs resolve to the first entry; for example, two
                // Mitarbeiter with the same uuid give the one listed first.
                return ComputedAusgabe(
                    ausgabe,
                    mitarbeiter.firstOrNull { it.uuid == ausgabe.mitarbeiter },
                    zustaende.firstOrNull { it.uuid == ausgabe.ausgabeZustand },
                    zustaende.firstOrNull { it.uuid == ausgabe.ruecknahmeZustand },
                    lagerorte.firstOrNull { it.uuid == ausgabe.ausgabeLagerort },
                    lagerorte.firstOrNull { it.uuid == ausgabe.ruecknahmeLagerort },
                    vorgaenge.firstOrNull { it.uuid == ausgabe.vorgang }
                )
            }

            override fun onPostExecute(computedAusgabe: ComputedAusgabe?) {
                // This runs on the main thread, so setting value directly is allowed here.
                resultLiveData.value = computedAusgabe
            }
        }
    }
}
