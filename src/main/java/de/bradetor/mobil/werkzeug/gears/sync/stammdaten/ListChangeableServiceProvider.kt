/*
 * Picks the list-sync service that handles a given change subject and returns it with the
 * provider's current initial flag applied. Thirteen services are injected once through the
 * constructor. get maps each supported subject to its own one of them, so repeated calls for the
 * same subject return the same instance. Set isInital before calling get, because the flag is
 * pushed into a service only at the moment that service is fetched.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject

import javax.inject.Inject

class ListChangeableServiceProvider @Inject constructor(
    private val listWerkzeugService: ListWerkzeugeService,
    private val listMitarbeiterService: ListMitarbeiterService,
    private val listAusgabenService: ListAusgabenService,
    private val listSuchwoerterService: ListSuchwoerterService,
    private val listQualifikationenService: ListQualifikationenService,
    private val listWartungsintervalleService: ListWartungsintervalleService,
    private val listZustaendeService: ListZustaendeService,
    private val listVorgaengeService: ListVorgaengeService,
    private val listKategorienService: ListKategorienService,
    private val listChecklistenService: ListChecklistenService,
    private val listMeldungenService: ListMeldungenService,
    private val listInfoFeldDefinitionService: ListInfoFeldDefinitionService,
    private val listLagerorteService: ListLagerorteService
) {

     /**
      * Read on each get call and copied into the returned service; changing it later does not
      * reach services fetched earlier.
      */
     var isInital: Boolean = false

    /**
     * Any subject without a branch here throws IllegalStateException naming the subject, and then
     * no flag is applied.
     */
    fun get(changeSubject: ChangeSubject): WerkzeugListChangeableService<*, *> = when (changeSubject) {
        ChangeSubject.WERKZEUG -> listWerkzeugService
        ChangeSubject.MITARBEITER-> listMitarbeiterService
        ChangeSubject.AUSGABE -> listAusgabenService
        ChangeSubject.KATEGORIE -> listKategorienService
        ChangeSubject.WARTUNGSINTERVALL -> listWartungsintervalleService
        ChangeSubject.VORGANG -> listVorgaengeService
        ChangeSubject.SUCHWORT -> listSuchwoerterService
        ChangeSubject.QUALIFIKATION -> listQualifikationenService
        ChangeSubject.ZUSTAND -> listZustaendeService
        ChangeSubject.CHECKLISTE -> listChecklistenService
        ChangeSubject.MELDUNG -> listMeldungenService
        ChangeSubject.INFOFELDDEFINITON -> listInfoFeldDefinitionService
        ChangeSubject.LAGERORT -> listLagerorteService
        else -> throw IllegalStateException("${changeSubject.name} IS NOT A CHANGEABLESERVICE")
    }.apply { setInitial(isInital) }

}
