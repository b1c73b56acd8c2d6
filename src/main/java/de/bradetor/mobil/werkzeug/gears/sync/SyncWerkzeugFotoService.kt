package de.bradetor.mobil.werkzeug.gears.sync

import android.util.Log
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithFotoDmsEntry
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import javax.inject.Inject

/**
 * Service zur Synchronisation von Fotos.
 * Alle die den Synchronisationsstatus PENDING im Bezug auf ihr Werkzeugfoto haben, werden mit dem Server synchronisiert.
 * @constructor Erzeugt den Service
 * @param fotoRepository Für das Lesen des Fotos
 * @param dokumentService Für den Upload des Fotos
 * @param werkzeugRepository Für das Lesen und Speichern der Werkzeuge
 * @param werzeuAPIService Für das Übertragen der Fotoinformationen an den Server
 */
class SyncWerkzeugFotoService @Inject constructor(
    private val fotoRepository: FotoRepository,
    private val dokumentService: DokumentService,
    private val werkzeugRepository: WerkzeugRepository,
    private val werzeuAPIService: WerkzeugAPIService
) {
    /**
     * Führt die Synchronisation durch
     * @return Ergebnis der Synchronisation
     */
    fun execute(): Boolean {
        // No pending tools counts as success.
        val werkzeugeWithFoto = werkzeugRepository.getAllPendingWithFotoDmsEntryBlocking()
        return if (werkzeugeWithFoto.isEmpty()) {
            true
        } else {
            // map runs for every tool even after a failure; all then gives the overall result.
            werkzeugeWithFoto.map { werkzeugWithFotoDMSEntry: WerkzeugWithFotoDmsEntry ->
                val werkzeugUpdateRESTModel = WerkzeugUpdateRESTModel()
                // bild stays null when no DMS entry is linked.
                werkzeugUpdateRESTModel.bild = werkzeugWithFotoDMSEntry.dmsEntry?.filetransferUuid
                werkzeugUpdateRESTModel.uuid = werkzeugWithFotoDMSEntry.werkzeug.uuid
                val result = werzeuAPIService.updateWerkzeug(werkzeugUpdateRESTModel).executeApiCall()
                when (result) {
                    is ApiSuccess -> {
                        // A photo is uploaded only after the server accepted the update. Without
                        // an entry there is nothing to upload, which counts as success, while a
                        // missing photo record counts as failure.
                        if (werkzeugWithFotoDMSEntry.dmsEntry != null) {
                            val foto: DMSEntry? = fotoRepository.getDocumentForIdBlocking(werkzeugWithFotoDMSEntry.werkzeug.fotoDmsEntryUuid)
                            return@map if (foto != null) {
                                dokumentService.uploadDokument(foto)
                            } else
                                false
                        } else {
                            true
                        }
                    }
                    is ApiError -> {
                        // A failed update does not stop the remaining tools.
                        log(werkzeugWithFotoDMSEntry.werkzeug, result)
                        false
                    }
                }
            }.all { it }
        }
    }
    /**
     * Logt den Fehler und markiert das Werkzeug bei Fehlern außerhalb des Netzwerks als fehlgeschlagen
     * @param werkzeug Das betroffene Werkzeug
     * @param apiError Der Fehler
     */
    private fun log(werkzeug: Werkzeug, apiError: ApiError<*>) {
        val errorMessage = "${apiError.code} ${apiError.errorBody}"
        Log.e("ComService", "[${werkzeug.uuid}] Werkzeug ${werkzeug.bezeichnung} konnte nicht synchronisiert werden: $errorMessage")
        // Network errors are only logged and leave the tool's sync data unchanged; other errors
        // mark it failed and save it.
        if (!apiError.isNetworkError) {
            werkzeug.syncData.fail(errorMessage)
            werkzeugRepository.save(werkzeug)
        }
    }
}
