/*
 * Turns raw Werkzeug rows into ComputedWerkzeug objects by joining them with lookup maps for
 * Kategorien, Suchwörter, info field definitions, Ausgaben, Mitarbeiter, Zustände, Lagerorte,
 * Wartungsintervalle and Dokumente. WerkzeugService only chooses which LiveData sources to supply:
 * one tool, a list of UUIDs, all tools, or a preview set with most sources empty.
 * ComputedWerkzeugLiveData watches fourteen sources and, in onDataChanged, cancels any running
 * WerkzeugComputeTask before starting a new one. The task resolves each tool on a background
 * thread, including blocking foto and Mandant lookups, drops tools that are not visible and sets
 * the resulting list as the LiveData value.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.ComputedAusgabe
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import de.bradetor.mobil.werkzeug.database.model.ResolvedInfoFeld
import de.bradetor.mobil.werkzeug.database.model.ResolvedWartungsIntervall
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.StammdatenRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugBestandteilRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.util.map
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import javax.inject.Inject

/**
 * A computed tool is kept when it has a parent Werkzeug or at least one resolved Mandant;
 * doInBackground drops every other tool.
 */
private fun ComputedWerkzeug.isVisible(): Boolean {
    return werkzeug.parentWerkzeug != null
            || resolvedMandanten.isNotEmpty()
}

class WerkzeugService
@Inject constructor(
    private val werkzeugRepository: WerkzeugRepository,
    private val werkzeugBestandteilRepository: WerkzeugBestandteilRepository,
    private val ausgabeRepository: AusgabeRepository,
    private val stammdatenRepository: StammdatenRepository,
    private val fotoRepository: FotoRepository
) {

    // The tool source depends on isBestandteil: a Bestandteil is loaded by UUID from
    // werkzeugRepository, any other tool is looked up in werkzeugeByKategorie and gives an empty
    // list if absent. Only this method supplies its own Ausgaben (all of them for this UUID,
    // grouped by werkzeugUuid), the Dokumente map and the child Bestandteile.
    fun getWerkzeugWithComputedValues(uuid: String, isBestandteil: Boolean): ComputedWerkzeugLiveData {
        return ComputedWerkzeugLiveData(
            werkzeugRepository,
            fotoRepository,
            if (isBestandteil) werkzeugRepository.getByUuidAsList(uuid) else stammdatenRepository.werkzeugeByKategorie.map { it?.get(uuid)?.let { w -> listOf(w) } ?: emptyList() },
            ausgabeRepository.getAllAusgabenForWerkzeug(uuid).map { it?.groupBy { a -> a.werkzeugUuid } ?: emptyMap() },
            stammdatenRepository.reservierungenByWerkzeugUuid,
            stammdatenRepository.kategorieByUuid,
            stammdatenRepository.suchwortByUuid,
            stammdatenRepository.infoFeldDefinitionByUuid,
            stammdatenRepository.qualifikationByUuid,
            stammdatenRepository.mitarbeiterByUuid,
            stammdatenRepository.mandantMitarbeiterUuids,
            stammdatenRepository.zustandByUuid,
            stammdatenRepository.wartungsIntervalleByWerkzeugUuid,
            stammdatenRepository.lagerortByUuid,
            stammdatenRepository.dokumenteByUuid,
            werkzeugBestandteilRepository.getAllByParentWerkzeugUuid(uuid)
        )
    }

    // Keeps the order of uuids and drops UUIDs missing from the map. Example: [a, x, b] with no x
    // in the map yields [a, b].
    fun getWerkzeugeWithComputedValues(uuids: List<String>): ComputedWerkzeugLiveData {
        return ComputedWerkzeugLiveData(
            werkzeugRepository,
            fotoRepository,
            stammdatenRepository.werkzeugeByKategorie.map { week -> uuids.mapNotNull { week?.get(it) } },
            stammdatenRepository.lastAusgabeForAllWerkzeug,
            stammdatenRepository.reservierungenByWerkzeugUuid,
            stammdatenRepository.kategorieByUuid,
            stammdatenRepository.suchwortByUuid,
            stammdatenRepository.infoFeldDefinitionByUuid,
            stammdatenRepository.qualifikationByUuid,
            stammdatenRepository.mitarbeiterByUuid,
            stammdatenRepository.mandantMitarbeiterUuids,
            stammdatenRepository.zustandByUuid,
            stammdatenRepository.wartungsIntervalleByWerkzeugUuid,
            stammdatenRepository.lagerortByUuid
        )
    }

    // The custom getter builds a new ComputedWerkzeugLiveData on every read, so a caller should
    // keep one reference instead of reading the property again.
    val allWerkzeugeSortedByKategorieWithComputedValues: ComputedWerkzeugLiveData
        get() = ComputedWerkzeugLiveData(
            werkzeugRepository,
            fotoRepository,
            stammdatenRepository.werkzeugeByKategorie.map { it?.values?.toList() ?: emptyList() },
            stammdatenRepository.lastAusgabeForAllWerkzeug,
            stammdatenRepository.reservierungenByWerkzeugUuid,
            stammdatenRepository.kategorieByUuid,
            stammdatenRepository.suchwortByUuid,
            stammdatenRepository.infoFeldDefinitionByUuid,
            stammdatenRepository.qualifikationByUuid,
            stammdatenRepository.mitarbeiterByUuid,
            stammdatenRepository.mandantMitarbeiterUuids,
            stammdatenRepository.zustandByUuid,
            stammdatenRepository.wartungsIntervalleByWerkzeugUuid,
            stammdatenRepository.lagerortByUuid
        )

    // Only the tools and the Kategorie map are real here; every other source is an empty constant.
    // Preview tools therefore get no Ausgaben and fall back to the default available AUSLEIHE
    // status.
    val previewWerkzeugeSortedByKategorieWithComputedValues: ComputedWerkzeugLiveData
        get() = ComputedWerkzeugLiveData(
            werkzeugRepository,
            fotoRepository,
            stammdatenRepository.previewWerkzeugeSortedByKategorie.map { it?.toList() ?: emptyList() },
            mutableLiveDataOf(emptyMap<String, List<Ausgabe>>()),
            mutableLiveDataOf(emptyMap<String, List<Ausgabe>>()),
            stammdatenRepository.kategorieByUuid,
            mutableLiveDataOf(emptyMap<String, Suchwort>()),
            mutableLiveDataOf(emptyMap<String, InfoFeldDefinition>()),
            mutableLiveDataOf(emptyMap<String, Qualifikation>()),
            mutableLiveDataOf(emptyMap<String, Mitarbeiter>()),
            mutableLiveDataOf(emptyList<String>()),
            mutableLiveDataOf(emptyMap<String, Zustand>()),
            mutableLiveDataOf(emptyMap<String, List<Wartungsintervall>>()),
            mutableLiveDataOf(emptyMap<String, Lagerort>())
        )

    // Joins the fourteen sources into one list of ComputedWerkzeug. The getSourceValue indices in
    // onDataChanged follow the addSource order below, so reordering addSource calls means
    // reordering those arguments too.
    class ComputedWerkzeugLiveData(
        private val werkzeugRepository: WerkzeugRepository,
        private val fotoRepository: FotoRepository,
        werkzeuge: LiveData<List<Werkzeug>>,
        ausgaben: LiveData<Map<String /*werkzeugUuid*/, List<Ausgabe>>>,
        ausgabenReserviert: LiveData<Map<String /*werkzeugUuid*/, List<Ausgabe>>>,
        kategorien: LiveData<Map<String, Kategorie>>,
        suchwoerter: LiveData<Map<String, Suchwort>>,
        infoFeldDefinitionen: LiveData<Map<String, InfoFeldDefinition>>,
        qualifikationen: LiveData<Map<String, Qualifikation>>,
        mitarbeiter: LiveData<Map<String, Mitarbeiter>>,
        mandantMitarbeiterUuids: LiveData<List<String>>,
        zustaende: LiveData<Map<String, Zustand>>,
        wartungsintervalle: LiveData<Map<String, List<Wartungsintervall>>>,
        lagerorte: LiveData<Map<String, Lagerort>>,
        dokumente: LiveData<Map<String, DMSEntry>> = mutableLiveDataOf(emptyMap<String, DMSEntry>()),
        werkzeugBestandteile: LiveData<List<WerkzeugBestandteil>> = mutableLiveDataOf(emptyList<WerkzeugBestandteil>())
    ) : AggregatedLiveData<List<ComputedWerkzeug>>() {

        // Holds the task that is still running so the next data change can cancel it.
        private var task: WerkzeugComputeTask? = null

        init {
            addSource(werkzeuge)
            addSource(ausgaben)
            addSource(ausgabenReserviert)
            addSource(kategorien)
            addSource(suchwoerter)
            addSource(infoFeldDefinitionen)
            addSource(qualifikationen)
            addSource(mitarbeiter)
            addSource(mandantMitarbeiterUuids)
            addSource(zustaende)
            addSource(lagerorte)
            addSource(wartungsintervalle)
            addSource(dokumente)
            addSource(werkzeugBestandteile)
        }

        override fun onDataChanged() {
            // A cancelled AsyncTask does not reach onPostExecute, so a slower, older computation
            // cannot overwrite a newer result.
            task?.cancel(true)
            val newTask = WerkzeugComputeTask(
                werkzeugRepository,
                fotoRepository,
                getSourceValue(0),
                getSourceValue(1),
                getSourceValue(2),
                getSourceValue(3),
                getSourceValue(4),
                getSourceValue(5),
                getSourceValue(6),
                getSourceValue(7),
                getSourceValue(8),
                getSourceValue(9),
                getSourceValue(10),
                getSourceValue(11),
                getSourceValue(12),
                getSourceValue(13),
                this
            )
            task = newTask
            newTask.execute()
        }

        // Holds a snapshot of the source values taken when it was created; later source changes
        // start a new task instead of changing this one.
        class WerkzeugComputeTask(
            private val werkzeugRepository: WerkzeugRepository,
            private val fotoRepository: FotoRepository,
            private val werkzeuge: List<Werkzeug>,
            private val ausgaben: Map<String /*werkzeugUuid*/, List<Ausgabe>>,
            private val ausgabenReserviert: Map<String /*werkzeugUuid*/, List<Ausgabe>>,
            private val kategorien: Map<String, Kategorie>,
            private val suchwoerter: Map<String, Suchwort>,
            private val infoFeldDefinitionen: Map<String, InfoFeldDefinition>,
            private val qualifikationen: Map<String, Qualifikation>,
            private val mitarbeiter: Map<String, Mitarbeiter>,
            private val mandantMitarbeiter: List<String>,
            private val zustaende: Map<String, Zustand>,
            private val lagerorte: Map<String, Lagerort>,
            private val wartungsinvervalle: Map<String, List<Wartungsintervall>>,
            private val dokumente: Map<String, DMSEntry>,
            private val werkzeugBestandteile: List<WerkzeugBestandteil> = emptyList(),
            private val resultLiveData: ComputedWerkzeugLiveData
        ) : AsyncTask<Void, Void, List<ComputedWerkzeug>>() {

            /**
             * Runs on the AsyncTask background thread, where the blocking repository calls in
             * computeWerkzeug are allowed.
             */
            override fun doInBackground(vararg params: Void?): List<ComputedWerkzeug> {
                return werkzeuge.map {
                    computeWerkzeug(it)
                }.filter {
                    it.isVisible()
                }
            }

            private fun computeWerkzeug(werkzeug: Werkzeug): ComputedWerkzeug {
                // Blocking lookup of the foto DMS entry, done only when the tool has a foto UUID.
                val fotoEntry = werkzeug.fotoDmsEntryUuid?.let {
                    fotoRepository.getDocumentForIdBlocking(it)
                }

                // Here and on the next lines, an empty list on the tool or an empty lookup map
                // gives null instead of an empty list, and UUIDs missing from a map are dropped.
                val kategorie = if (werkzeug.kategorie.isNullOrEmpty() || kategorien.isEmpty()) null else kategorien[werkzeug.kategorie]
                val suchworte = if (werkzeug.suchwoerter.isNullOrEmpty() || suchwoerter.isEmpty()) null else werkzeug.suchwoerter.mapNotNull { suchwoerter[it] }
                val qualifikationen = if (werkzeug.qualifikationen.isNullOrEmpty() || qualifikationen.isEmpty()) null else werkzeug.qualifikationen.mapNotNull { qualifikationen[it] }
                // associateBy keeps only the last detail field for each typDefinitionUuid, and
                // fields whose definition is missing are dropped.
                val infoFelder = if (werkzeug.detailFelder.isNullOrEmpty() || infoFeldDefinitionen.isEmpty()) null else werkzeug.detailFelder.associateBy { it.typDefinitionUuid }.mapNotNull {
                    infoFeldDefinitionen[it.key]?.let { def ->
                        ResolvedInfoFeld(
                            it.value.uuid,
                            def.uuid,
                            def.bezeichnung,
                            it.value.value,
                            def.typ,
                            def.inhalt
                        )
                    }
                }
                // Null unless the tool lists Ausgaben of its own and the map is non-empty. Sorting
                // ascending by ausgabeZeitpunkt makes lastOrNull below pick the latest entry.
                var ausgabenWerkzeug = if (werkzeug.ausgaben.isNullOrEmpty() || ausgaben.isEmpty()) null else ausgaben[werkzeug.uuid]?.map {
                    ComputedAusgabe(
                        it,
                        mitarbeiter[it.mitarbeiter],
                        zustaende[it.ausgabeZustand],
                        zustaende[it.ruecknahmeZustand],
                        lagerorte[it.ausgabeLagerort],
                        lagerorte[it.ruecknahmeLagerort]
                    )
                }?.sortedBy { it.ausgabeZeitpunkt }
                var isMyReserviert = false
                // The status comes from the latest Ausgabe that is neither a Reservierung nor an Inventur
                var status = ausgabenWerkzeug?.lastOrNull {
                    // Example: the sorted list [AUSLEIHE t1 erledigt, RESERVIERUNG t2, INVENTUR
                    // t3] skips the last two and builds the status from t1. A missing ausgabeTyp
                    // is treated as AUSLEIHE.
                    it.ausgabeTyp != AusgabeTyp.RESERVIERUNG && it.ausgabeTyp != AusgabeTyp.INVENTUR
                }?.also {
                    // Set only from that latest entry: it must be unfinished and its Mitarbeiter
                    // must be in the Mandant list.
                    isMyReserviert = !it.erledigt && mandantMitarbeiter.contains(it.mitarbeiter)
                }?.let {
                    de.bradetor.mobil.werkzeug.database.model.Status(it.erledigt, it.ausgabeTyp ?: AusgabeTyp.AUSLEIHE)
                }

                if (status == null) {
                    // A tool with no qualifying Ausgabe counts as available with type AUSLEIHE.
                    status = de.bradetor.mobil.werkzeug.database.model.Status(true, AusgabeTyp.AUSLEIHE)
                }
                val ausgabenReserviert = ausgabenReserviert[werkzeug.uuid] ?: emptyList()
                // Reservations matter only when the tool is otherwise available; the status then
                // becomes an available RESERVIERUNG.
                if (ausgabenReserviert.isNotEmpty() && status.available) {
                    status = de.bradetor.mobil.werkzeug.database.model.Status(true, AusgabeTyp.RESERVIERUNG)

                    val currentReserviert = ausgabenWerkzeug?.map { it.uuid } ?: emptyList()
                    val inventar = ausgabenReserviert.map { it.uuid }
                    // Only reservations not already listed are appended, after the sorted entries
                    // and without sorting again. Example: current [a, b] and reserved [b, c]
                    // appends c.
                    if (!currentReserviert.containsAll(inventar)) {
                        ausgabenWerkzeug = (ausgabenWerkzeug ?: emptyList()).plus(
                            ausgabenReserviert.filter { !currentReserviert.contains(it.uuid) }.map {
                                ComputedAusgabe(
                                    it,
                                    mitarbeiter[it.mitarbeiter],
                                    zustaende[it.ausgabeZustand],
                                    zustaende[it.ruecknahmeZustand],
                                    lagerorte[it.ausgabeLagerort],
                                    lagerorte[it.ruecknahmeLagerort]
                                )
                            }
                        )
                    }
                }
                val zustand = zustaende[werkzeug.zustand]
                // Blocking repository call made once for each tool.
                val mandant = werkzeugRepository.getAllowedMandantenForWerkzeugBlocking(werkzeug.uuid)
                val wartungsintervalle = wartungsinvervalle[werkzeug.uuid]?.map {
                    val internerPruefer = it.internerPruefer
                    ResolvedWartungsIntervall(
                        it.uuid,
                        it.bezeichnung,
                        it.nextDate,
                        internerPruefer,
                        // true if no internal examiner is set or the examiner belongs to the Mandant
                        internerPruefer.isNullOrBlank() || mandantMitarbeiter.contains(internerPruefer)
                    )
                } ?: emptyList()
                val lagerort = lagerorte[werkzeug.lagerort]
                // Unlike the other lookups, no Dokumente gives an empty list rather than null.
                val dokumente = if (werkzeug.dokumente.isNullOrEmpty() || dokumente.isEmpty()) emptyList() else werkzeug.dokumente.mapNotNull { dokumente[it] }
                return ComputedWerkzeug(
                    werkzeug,
                    wartungsintervalle.map { it.uuid },
                    isMyReserviert,
                    status,
                    kategorie,
                    suchworte,
                    infoFelder,
                    ausgabenWerkzeug,
                    qualifikationen,
                    zustand,
                    mandant,
                    emptyList(),
                    werkzeugBestandteile,
                    wartungsintervalle,
                    dokumente,
                    lagerort,
                    fotoDmsEntry = fotoEntry
                )
            }

            /**
             * Runs on the main thread, so the result is assigned directly as the LiveData value.
             */
            override fun onPostExecute(result: List<ComputedWerkzeug>) {
                resultLiveData.value = result
            }
        }
    }
}
