package de.bradetor.mobil.werkzeug.gears.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.database.InfoFeldInhaltRepository
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt
import de.bradetor.mobil.werkzeug.database.model.ResolvedInfoFeld
import de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.werkzeug.util.async
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Der InfoFeldService kapselt die Download-Logik fuer Dateien
 * in einem InfoFeld-Kontext. Der aktuelle Status der Synchronisation
 * kann ueber ein LiveData-Element konsumiert werden.
 *
 * @param[apiService] Der Service, welcher die API-calls kapselt.
 * @param[infoFeldInhaltRepository] Das Repository, welches alle Filezugriffe kapselt.
 */
class InfoFeldService @Inject constructor(
        private val apiService: WerkzeugAPIService,
        private val infoFeldInhaltRepository: InfoFeldInhaltRepository
) {

    /**
     * One shared LiveData per InfoFeld uuid, so all observers of a field see the same state; this
     * class never removes entries.
     */
    private val current: MutableMap<String, MutableLiveData<DownloadState>> = ConcurrentHashMap()

    /**
     * Liefert den InfoFeldInhalt zu einer UUID.
     *
     * @param[feldInhaltId] Die UUID des InfoFeldes.
     */
    fun getInfoFeldInhalt(feldInhaltId: String): LiveData<InfoFeldInhalt?> =
        infoFeldInhaltRepository.getDocumentForId(feldInhaltId)

    /**
     * Ermittelt den aktuellen Status der Synchronisation von Upload und Download
     * eines Files.
     *
     * @param[infoFeld] Das InfoFeld mit einem key, mit welchem der Fileuuid referenziert wird.
     * @param[infoFeldInhalt] Existiert dazu ein Photo auf der Platte, wird FINISHED,
     * sonst NONE als Status zurueckgegeben.
     */
    fun getCurrentState(infoFeld: ResolvedInfoFeld, infoFeldInhalt: InfoFeldInhalt?): LiveData<DownloadState> {
        // A cached state wins over the passed infoFeldInhalt, so a later call cannot reset a
        // running download to NONE or FINISHED.
        val cachedState = current[infoFeld.uuid]
        if (cachedState != null) {
            return cachedState
        }

        val liveData = if (infoFeldInhalt?.safelyGetPhotoFile() != null) {
            mutableLiveDataOf(DownloadState.FINISHED)
        } else {
            mutableLiveDataOf(DownloadState.NONE)
        }

        current[infoFeld.uuid] = liveData
        return liveData
    }

    /**
     * Startet einen Download aktuellen Inhaltes eines InfoFeldes.
     * Das Resultat wird in einem LiveData-Element zurueckgegeben und
     * entweder mit FAILED oder FINISHED markiert. GGf wird
     * der aktuelle InfoFeld-Inhalt gespeichert.
     *
     * @param[infoFeld] Das InfoFeld zu welchem ein Inhalt geladen werden soll.
     */
    fun downloadFeldInhalt(infoFeld: ResolvedInfoFeld) {
        // Only a field first passed to getCurrentState gets updates; otherwise the download still
        // runs but nothing is posted.
        val liveData = current[infoFeld.uuid]
        liveData?.postValue(DownloadState.DOWNLOADING)

        async {
            // A failed call or a missing body is reported as FAILED, so the user can retry.
            val response = apiService.getInfoFieldInhalt(infoFeld.uuid).executeApiCall() as? ApiSuccess
            val returningInfoFeldInhalt = response?.body as? MobilServiceDokumentRESTModel
            if (returningInfoFeldInhalt != null) {
                val infoFeldInhalt = infoFeldInhaltRepository.createEntry(infoFeld, returningInfoFeldInhalt)
                // A null result from createEntry is reported as FAILED.
                if (infoFeldInhalt != null) {
                    liveData?.postValue(DownloadState.FINISHED)
                } else {
                    liveData?.postValue(DownloadState.FAILED)
                }
            } else {
                liveData?.postValue(DownloadState.FAILED)
            }
        }
    }

    /**
     * Loescht den aktuellen InfoFeldInhalt
     */
    fun deleteInfoFeldInhalt(infoFeld: ResolvedInfoFeld, infoFeldInhalt: InfoFeldInhalt) = async {
        // Deletes before posting NONE, so observers never see NONE while the document still
        // exists.
        infoFeldInhaltRepository.deleteDocumentBlocking(infoFeldInhalt)
        current[infoFeld.uuid]?.postValue(DownloadState.NONE)
    }
}
