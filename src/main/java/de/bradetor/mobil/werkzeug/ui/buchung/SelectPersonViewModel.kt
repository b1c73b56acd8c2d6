/*
 * Backs a screen for picking Mitarbeiter, fed by intent extras for target, preselected, Vorgang
 * and Lager UUIDs. It gives the base selection model an item source and a per-person Mandant
 * lookup. When targets are set, an inner overlap LiveData asks the Mandant matching service for
 * fitting persons. The injected members are set by the member injector after construction.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import androidx.lifecycle.LiveData
import de.velvorio.ms.util.trampolin.args.BundledString
import de.velvorio.ms.util.trampolin.args.BundledStringArray
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel
import de.bradetor.mobil.werkzeug.base.OverlapLiveData
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import javax.inject.Inject
import toothpick.Scope

/**
 * A null TARGET_UUIDS extra becomes an empty array here; the Mitarbeiter slot is passed null
 * because a person is what gets chosen, while the Vorgang slot carries vorgangUuid.
 */
class SelectPersonViewModel(
    scope: Scope,
    @BundledStringArray(key = "TARGET_UUIDS") targetUuids: Array<String>?,
    @BundledStringArray(key = "SELECTED_UUIDS") preselectedUuids: Array<String>?,
    @BundledString(key = "VORGANG_UUID") vorgangUuid: String?,
    @BundledString(key = "LAGER_UUID") lagerUuid: String?
) : EntitySelectionViewModel<Mitarbeiter>(
    scope,
    targetUuids ?: arrayOf(),
    preselectedUuids,
    null,
    vorgangUuid,
    lagerUuid,
    false,
    Mitarbeiter::displayValue, Mitarbeiter::vorname, Mitarbeiter::name
) {

    /**
     * Set by the member injector after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mitarbeiterRepository: MitarbeiterRepository
    @Inject
    lateinit var werkzeugRepository: WerkzeugRepository
    @Inject
    lateinit var mandantenAbgleichService: MandantenAbgleichService
    @Inject
    lateinit var werkzeugService: WerkzeugService


    /**
     * A getter, so each read yields a fresh lambda that looks up the Mandant UUIDs of one person
     * in the repository.
     */
    override val mandantProfilUuidsForEntity: (Mitarbeiter) -> List<String>
        get() = { mitarbeiter ->
            mitarbeiterRepository.getMandantUuidsBlocking(mitarbeiter.uuid)
        }

    // Without target UUIDs every Mitarbeiter is offered, otherwise only the overlap with the targets
    override val entities: LiveData<List<Mitarbeiter>> get() {
        return if (targetUuids.isNullOrEmpty()) {
            mitarbeiterRepository.getAll()
        } else {
            MitarbeiterLiveData()
        }
    }

    inner class MitarbeiterLiveData : OverlapLiveData<Mitarbeiter>(targetUuids,
        vorgangUuid,
        null,
        lagerUuid,
        werkzeugRepository) {

        /**
         * Ignores mitarbeiterUuid, asks the matching service for persons fitting vorgangUuid and
         * lagerUuid within the given Mandanten, keeps the result's allowed Mandant UUIDs in
         * allowedMandanten and returns only the items.
         */
        override fun getItemsBlocking(mandanten: List<String>,
                                      vorgangUuid: String?,
                                      mitarbeiterUuid: String?,
                                      lagerUuid: String?): List<Mitarbeiter> {
            return mandantenAbgleichService
                .getMitarbeiterForSelectedVorgangAndLager(mandanten, vorgangUuid, lagerUuid).also {
                    allowedMandanten = it.allowedMandantenUuids
                }.items

        }

    }


}
