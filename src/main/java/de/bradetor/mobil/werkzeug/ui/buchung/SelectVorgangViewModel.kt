/*
 * Backs a screen for picking a Vorgang, fed by intent extras for target, preselected, Mitarbeiter
 * and Lager UUIDs. It gives the base selection model an item source and a per-Vorgang Mandant
 * lookup. When targets are set, an inner overlap LiveData asks the Mandant matching service for
 * fitting Vorgaenge. The injected members are set by the member injector after construction.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import androidx.lifecycle.LiveData
import de.velvorio.ms.util.trampolin.args.BundledString
import de.velvorio.ms.util.trampolin.args.BundledStringArray
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel
import de.bradetor.mobil.werkzeug.base.OverlapLiveData
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.displayValue
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import javax.inject.Inject
import toothpick.Scope

/**
 * A null TARGET_UUIDS extra becomes an empty array here; the Vorgang slot is passed null because a
 * Vorgang is what gets chosen, while the Mitarbeiter slot carries mitarbeiterUuid.
 */
class SelectVorgangViewModel(
    scope: Scope,
    @BundledStringArray(key = "TARGET_UUIDS") targetUuids: Array<String>?,
    @BundledStringArray(key = "SELECTED_UUIDS") preselectedUuids: Array<String>?,
    @BundledString(key = "MITARBEITER_UUID") mitarbeiterUuid: String?,
    @BundledString(key = "LAGER_UUID") lagerUuid: String?
) : EntitySelectionViewModel<Vorgang>(
    scope,
    targetUuids ?: arrayOf(),
    preselectedUuids,
    mitarbeiterUuid,
    null,
    lagerUuid,
    false,
    Vorgang::displayValue, Vorgang::nummer, Vorgang::bezeichnung
) {

    /**
     * Set by the member injector after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vorgangRepository: VorgangRepository
    @Inject
    lateinit var werkzeugRepository: WerkzeugRepository
    @Inject
    lateinit var mandantenAbgleichService: MandantenAbgleichService
    @Inject
    lateinit var werkzeugService: WerkzeugService

    /**
     * Created once at construction and reused; it looks up the Mandant UUIDs of one Vorgang in the
     * repository.
     */
    override val mandantProfilUuidsForEntity: (Vorgang) -> List<String> = { vorgang ->
        vorgangRepository.getMandantUuidsBlocking(vorgang.uuid)
    }


    // Without target UUIDs every Vorgang is offered, otherwise only the overlap with the targets
    override val entities: LiveData<List<Vorgang>> get() {
        return if (targetUuids.isNullOrEmpty()) {
            vorgangRepository.getAll()
        } else {
            VorgangLiveData()
        }
    }

    inner class VorgangLiveData : OverlapLiveData<Vorgang>(targetUuids,
        null,
        mitarbeiterUuid,
        lagerUuid,
        werkzeugRepository) {
        /**
         * Ignores vorgangUuid, asks the matching service for Vorgaenge fitting mitarbeiterUuid and
         * lagerUuid within the given Mandanten, keeps the result's allowed Mandant UUIDs in
         * allowedMandanten and returns only the items.
         */
        override fun getItemsBlocking(mandanten: List<String>,
                                      vorgangUuid: String?,
                                      mitarbeiterUuid: String?,
                                      lagerUuid: String?): List<Vorgang> {

            return mandantenAbgleichService
                .getVorgaengeForSelectedMitarbeiterAndLager(mandanten, mitarbeiterUuid, lagerUuid).also {
                    allowedMandanten = it.allowedMandantenUuids
                }.items
        }
    }


}
