/*
 * Fetches the device's mobile profile from the server, stores each per-mandant profile in
 * MandantProfilRepository and copies the global flags into Settings. sync runs the whole path in
 * order: the API call, the per-mandant saves, the Settings write in saveProfilToSettings, and
 * finally removal of the pending "PROFIL" changesets. The changesets are cleared only after every
 * earlier step has passed, so a failed run leaves them in place for the next sync. It returns true
 * only when that full path completes.
 */
package de.bradetor.mobil.werkzeug.gears.sync.profil

import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiResponse
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.Capabilities
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMobilGlobalProfilRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import javax.inject.Inject

class ProfilSyncService @Inject constructor(
    private val apiService: WerkzeugAPIService,
    private val settings: Settings,
    private val mandantProfilRepository: MandantProfilRepository,
    private val changesetRepository: ChangesetRepository
) {

    fun sync(): Boolean {
        val response: ApiResponse<WerkzeugMobilGlobalProfilRESTModel> = apiService.getMobilProfil(
            settings.deviceId
        ).executeApiCall()

        // An ApiError, or a success without a body, ends in false without touching the repository,
        // Settings or changesets.
        return when(response) {
            is ApiError -> {
                false
            }
            is ApiSuccess -> {
                response.body?.let { remoteProfil ->
                    remoteProfil.mandantMobilProfile.forEach {
                        // An empty save result counts as failure. Because forEach is inline, this
                        // return leaves sync itself. Profiles saved before this one stay stored,
                        // while Settings and the changesets are left unchanged.
                        if (mandantProfilRepository.save(it.toEntity()).isEmpty()) {
                            return false
                        }
                    }

                    if (saveProfilToSettings(remoteProfil)) {
                        val changes = changesetRepository.getChangesetForSubject(
                            "PROFIL"
                        )

                        // Every change found for the subject is removed by its uuid. If there are
                        // no changes, an empty list is passed.
                        changesetRepository.removeChanges(changes.map { change -> change.uuid }, "PROFIL")

                        true
                    } else {
                        false
                    }
                } ?: false
            }
        }
    }

    private fun saveProfilToSettings(remoteMobilProfil: WerkzeugMobilGlobalProfilRESTModel): Boolean {
        settings.isAusgabeOhneScanMoeglich = remoteMobilProfil.isAusgabeOhneScancode
        settings.isNfcAdmin = remoteMobilProfil.isAdminNFC
        settings.isMeldungAnzeigen = remoteMobilProfil.isWerkzeugMeldungenAnzeigen
        settings.isReservierungenUeberschreiben = remoteMobilProfil.isReservierungenUeberschreiben
        settings.isQualifikationenIgnorieren = remoteMobilProfil.isQualifikationenIgnorieren
        settings.isWerkzeugtauschMoeglich = remoteMobilProfil.isTauschenErlaubt

        // The action flags are copied only when the server supports the capability; otherwise
        // Settings keep their earlier values. The editing flag below follows the same rule, while
        // the six flags above are always overwritten.
        if (Capabilities.PROFIL_EINSTELLUNGEN_AKTIONEN.isSupported) {
            settings.isAusgabeErlaubt = remoteMobilProfil.isAusgabeErlaubt
            settings.isRueckgabeErlaubt = remoteMobilProfil.isRueckgabeErlaubt
            settings.isReservierungErlaubt = remoteMobilProfil.isReservierungErlaubt
            settings.isWartungErlaubt = remoteMobilProfil.isWartungErlaubt
        }

        if (Capabilities.PROFIL_EINSTELLUNGEN_WERKZEUG_EDITIEREN.isSupported) {
            settings.isWerkzeugEditierenErlaubt = remoteMobilProfil.isWerkzeugEditierenErlaubt
        }

        return true
    }
}
