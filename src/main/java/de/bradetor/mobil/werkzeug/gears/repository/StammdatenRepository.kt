/*
 * Keeps an observable in-memory copy of master data. After boot() is called, each repository's
 * LiveData query is observed for the lifetime of the process, and every emission is re-indexed and
 * posted into one of the MutableLiveData fields. Lists become maps keyed by uuid, or lists grouped
 * per werkzeugUuid for Ausgabe and Wartungsintervall rows, so readers can look entries up without
 * a query. Until boot runs and the first emissions arrive, every field holds an empty list or map.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import androidx.lifecycle.MutableLiveData
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.database.model.Kategorie
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Qualifikation
import de.bradetor.mobil.werkzeug.database.model.Suchwort
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds a map from uuid to entity. If two entities share a uuid, the later one wins, so [a("1"),
 * b("1")] gives {"1": b}. An empty collection gives an empty map.
 */
internal fun <T : BaseEntity> Collection<T>.byUuid() = associateBy(BaseEntity::uuid)

/**
 * As a singleton, one instance holds the caches, and boot should register its observers once. A
 * second call would add a second set of observers that are never removed.
 */
@Singleton
class StammdatenRepository @Inject constructor(
    private val werkzeugRepository: WerkzeugRepository,
    private val kategorieRepository: KategorieRepository,
    private val suchwortRepository: SuchwortRepository,
    private val infoFeldDefinitionRepository: InfoFeldDefinitionRepository,
    private val qualifikationRepository: QualifikationRepository,
    private val ausgabeRepository: AusgabeRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val zustandRepository: ZustandRepository,
    private val wartungsintervallRepository: WartungsintervallRepository,
    private val dmsEntryRepository: DMSEntryRepository,
    private val lagerortRepository: LagerortRepository
) {

    val previewWerkzeugeSortedByKategorie: MutableLiveData<List<Werkzeug>> = mutableLiveDataOf(emptyList())

    // Despite the field name, the map is keyed by each Werkzeug's uuid, as built by byUuid in
    // boot.
    val werkzeugeByKategorie: MutableLiveData<Map<String, Werkzeug>> = mutableLiveDataOf(emptyMap())

    val kategorieByUuid: MutableLiveData<Map<String, Kategorie>> = mutableLiveDataOf(emptyMap())

    val suchwortByUuid: MutableLiveData<Map<String, Suchwort>> = mutableLiveDataOf(emptyMap())

    val qualifikationByUuid: MutableLiveData<Map<String, Qualifikation>> = mutableLiveDataOf(emptyMap())

    val infoFeldDefinitionByUuid: MutableLiveData<Map<String, InfoFeldDefinition>> = mutableLiveDataOf(emptyMap())

    val mitarbeiterByUuid: MutableLiveData<Map<String, Mitarbeiter>> = mutableLiveDataOf(emptyMap())

    val zustandByUuid: MutableLiveData<Map<String, Zustand>> = mutableLiveDataOf(emptyMap())

    val reservierungenByWerkzeugUuid: MutableLiveData<Map<String, List<Ausgabe>>> = mutableLiveDataOf(emptyMap())

    // Holds a list per werkzeugUuid. Tools with no Ausgabe row have no key at all, so readers must
    // handle a missing entry.
    val lastAusgabeForAllWerkzeug: MutableLiveData<Map<String, List<Ausgabe>>> = mutableLiveDataOf(emptyMap())

    val mandantMitarbeiterUuids: MutableLiveData<List<String>> = mutableLiveDataOf(emptyList())

    val wartungsIntervalleByWerkzeugUuid: MutableLiveData<Map<String, List<Wartungsintervall>>> = mutableLiveDataOf(emptyMap())

    val dokumenteByUuid:  MutableLiveData<Map<String, DMSEntry>> = mutableLiveDataOf(emptyMap())

    val lagerortByUuid:  MutableLiveData<Map<String, Lagerort>> = mutableLiveDataOf(emptyMap())


    // observeForever must run on the main thread, or LiveData throws. postValue hands each result
    // to the main thread, so if several emissions arrive before it runs, observers see only the
    // last one. The observers are never removed.
    fun boot() {
        werkzeugRepository.getPreviewSortedByKategorie().observeForever { werkzeuge ->
            previewWerkzeugeSortedByKategorie.postValue(werkzeuge)
        }
        werkzeugRepository.getAllSortedByKategorie().observeForever { werkzeuge ->
            werkzeugeByKategorie.postValue(werkzeuge.byUuid())
        }
        // Groups the rows by werkzeugUuid and keeps their incoming order. For example, [A(w1),
        // B(w2), C(w1)] gives {w1: [A, C], w2: [B]}. A fresh map is built on every emission.
        ausgabeRepository.getLastAusgabeForAllWerkzeuge().observeForever { ausgaben ->
            val ausgabeMapByWerkzeugUuid = mutableMapOf<String, MutableList<Ausgabe>>()
            ausgaben.forEach { ausgabe ->
                ausgabeMapByWerkzeugUuid.getOrPut(ausgabe.werkzeugUuid) { mutableListOf() }
                    .add(ausgabe)
            }
            lastAusgabeForAllWerkzeug.postValue(ausgabeMapByWerkzeugUuid)
        }
        ausgabeRepository.getReservierungenForTodayForAllWerkzeuge().observeForever { ausgaben ->
            val reservierungenMapByWerkzeugUuid = mutableMapOf<String, MutableList<Ausgabe>>()
            ausgaben.forEach { ausgabe ->
                reservierungenMapByWerkzeugUuid.getOrPut(ausgabe.werkzeugUuid) { mutableListOf() }
                    .add(ausgabe)
            }
            reservierungenByWerkzeugUuid.postValue(reservierungenMapByWerkzeugUuid)
        }

        kategorieRepository.getAll().observeForever { kategorien ->
            kategorieByUuid.postValue(kategorien.byUuid())
        }
        suchwortRepository.getAll().observeForever { suchworte ->
            suchwortByUuid.postValue(suchworte.byUuid())
        }
        infoFeldDefinitionRepository.getAllInfoFeldDefintionen().observeForever { infoFelder ->
            infoFeldDefinitionByUuid.postValue(infoFelder.byUuid())
        }
        qualifikationRepository.getAll().observeForever { qualifikationen ->
            qualifikationByUuid.postValue(qualifikationen.byUuid())
        }
        mitarbeiterRepository.getAll().observeForever { mitarbeiterListe ->
            mitarbeiterByUuid.postValue(mitarbeiterListe.byUuid())
        }
        // Only the uuids are kept, in the order the query delivers them.
        mitarbeiterRepository.getAllMandantMitarbeiter().observeForever { mitarbeiterListe ->
            mandantMitarbeiterUuids.postValue(mitarbeiterListe.map { it.uuid })
        }
        zustandRepository.getAll().observeForever { zustande ->
            zustandByUuid.postValue(zustande.byUuid())
        }
        wartungsintervallRepository.getAll().observeForever { wartungsintervalls ->
            val wartungsIntervalleByWerkzeugUuid = mutableMapOf<String, MutableList<Wartungsintervall>>()
            wartungsintervalls.forEach { interval ->
                wartungsIntervalleByWerkzeugUuid.getOrPut(interval.werkzeugUuid) { mutableListOf() }
                    .add(interval)
            }
            // this is needed here because the local map of the same name hides the field.
            this.wartungsIntervalleByWerkzeugUuid.postValue(wartungsIntervalleByWerkzeugUuid)
        }
        dmsEntryRepository.getAll().observeForever { dokumente ->
            dokumenteByUuid.postValue(dokumente.byUuid())
        }
        lagerortRepository.getAll().observeForever { lagerorte ->
            lagerortByUuid.postValue(lagerorte.byUuid())
        }
    }

}
