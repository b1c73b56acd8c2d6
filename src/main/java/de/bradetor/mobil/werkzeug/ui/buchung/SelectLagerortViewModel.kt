/*
 * Backs a Lagerort selection screen. Navigation arguments from the bundle get defaults and go to
 * EntitySelectionViewModel together with the display and path functions for a Lagerort. The
 * repositories and services are lateinit fields set by the member injector, so the list getter,
 * the Mandant lambda and LagerortLiveData throw if they run before injection. With target uuids
 * present, LagerortLiveData asks MandantenAbgleichService for the Lagerorte that fit the Vorgang
 * and Mitarbeiter. It also records which Mandanten are allowed.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import androidx.lifecycle.LiveData

import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.args.BundledBoolean
import de.velvorio.ms.util.trampolin.args.BundledString
import de.velvorio.ms.util.trampolin.args.BundledStringArray
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel
import de.bradetor.mobil.werkzeug.base.OverlapLiveData
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.displayValue
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService

import javax.inject.Inject

import toothpick.Scope

class SelectLagerortViewModel constructor(
  scope: Scope,
  @BundledStringArray(key = "TARGET_UUIDS") navTargetUuids: Array<String>?,
  @BundledStringArray(key = "SELECTED_UUIDS") navSelectedUuids: Array<String>?,
  @BundledBoolean(key = "MULTI_SELECT") multiSelect: Boolean?,
  @BundledString(key = "MITARBEITER_UUID") mitarbeiterUuid: String?,
  @BundledString(key = "VORGANG_UUID") vorgangUuid: String?
) : EntitySelectionViewModel<Lagerort>(
  scope,
  navTargetUuids ?: emptyArray(),
  navSelectedUuids,
  mitarbeiterUuid,
  vorgangUuid,
  null,
  multiSelect ?: false,
  Lagerort::displayValue, Lagerort::pfad
) {

  @Inject
  lateinit var lagerortRepository: LagerortRepository

  @Inject
  lateinit var mandantenAbgleichService: MandantenAbgleichService

  @Inject
  lateinit var werkzeugRepository: WerkzeugRepository

  @Inject
  lateinit var werkzeugService: WerkzeugService

  override fun entityMatchesScan(entity: Lagerort, barcodeData: BarcodeData): Boolean {
    // A Lagerort whose scanCodes is null or empty never matches. Otherwise the scanned barcode
    // content must be contained in its scanCodes.
    return entity.scanCodes?.isNotEmpty() == true && entity.scanCodes?.contains(barcodeData.barcodeContent) ?: false
  }

  override fun scannerAvailable(): Boolean {
    return true
  }

  /**
   * Fetches the Mandant uuids for each Lagerort synchronously through the repository, so every
   * call blocks the calling thread.
   */
  override val mandantProfilUuidsForEntity: (Lagerort) -> List<String> = { lagerort ->
    lagerortRepository.getMandantUuidsBlocking(lagerort.uuid)
  }

  // Without target uuids every Lagerort is offered, otherwise only those shared by the targets
  override val entities: LiveData<List<Lagerort>> get() {
    return if (targetUuids.isNullOrEmpty()) lagerortRepository.getAll() else LagerortLiveData()
  }

  override fun Collection<DisplayModel<Lagerort>>.sort(query: String): List<DisplayModel<Lagerort>> {
    // Orders by Mandant profile header first, then by display value. The query is ignored, so the
    // order does not depend on the search text.
    return sortedWith(compareBy(DisplayModel<Lagerort>::mandantProfilHeader, DisplayModel<Lagerort>::displayValue))
  }

  /**
   * Passes null as the Lager uuid. getItemsBlocking below does not use its lagerUuid argument
   * either.
   */
  inner class LagerortLiveData : OverlapLiveData<Lagerort>(targetUuids, vorgangUuid, mitarbeiterUuid, null, werkzeugRepository) {
    override fun getItemsBlocking(mandanten: List<String>, vorgangUuid: String?, mitarbeiterUuid: String?, lagerUuid: String?): List<Lagerort> {
      return mandantenAbgleichService.getLagerortForSelectedMitarbeiterAndVorgang(mandanten, mitarbeiterUuid, vorgangUuid).let {
        // Stores the allowed Mandant uuids on the live data as a side effect, then returns only
        // the items.
        allowedMandanten = it.allowedMandantenUuids
        it.items
      }
    }
  }
}
