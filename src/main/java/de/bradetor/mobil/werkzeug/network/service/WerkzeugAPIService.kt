/*
 * Wraps each WerkzeugApi endpoint in a method that fills in the values inherited from
 * RestNetworkService (clientId, credentials, clientTime, clientVersion, messageId) plus the fixed
 * apiVersion, so callers pass only the data specific to the request. Every method returns an
 * unexecuted Retrofit Call. Nothing goes over the network until the caller runs execute() or
 * enqueue(), and each Call can run only once. Read methods mostly take a list of ids and return
 * the matching records. The add and update methods post a body and return a server message model.
 * Every method except setRegId accepts an optional messageId that replaces the inherited one for
 * that single request.
 */
package de.bradetor.mobil.werkzeug.network.service

import de.bradetor.mobil.commons.network.swagger.RestNetworkService
import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.werkzeug.network.api.WerkzeugApi
import de.bradetor.mobil.werkzeug.network.dto.AusgabeMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.InfoFeldRESTModel
import de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel
import de.bradetor.mobil.werkzeug.network.dto.RegIdRESTModel
import de.bradetor.mobil.werkzeug.network.dto.RuecknahmenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungenListeRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugChecklisteRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugKategorieRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugLagerOrtRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMitarbeiterRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMobilGlobalProfilRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugQualifikationRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugSuchwortRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugVorgangRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugZustandRESTModel

import javax.inject.Inject

import retrofit2.Call

/**
 * Holds no state of its own. api and settings go straight to RestNetworkService, which supplies
 * the shared values that every method below reads.
 */
class WerkzeugAPIService @Inject constructor(api: WerkzeugApi, settings: InitSettings) : RestNetworkService<WerkzeugApi>(api, settings) {
    /**
     * Passed as the last argument of every request, so changing this one string changes the
     * version that all endpoints report.
     */
    override val apiVersion: String
        get() = "3.33.0"

    /**
     * Registers the given id, always tagged with platform type ANDROID. It has no messageId
     * parameter, so it always sends the inherited messageId.
     */
    fun setRegId(regId: String) : Call<Void> {

        val regIdRESTModel = RegIdRESTModel().regId(regId).plattformTyp(RegIdRESTModel.PlattformTypEnum.ANDROID)

        return api
                .setRegId(clientId, credentials, regIdRESTModel, clientTime, clientVersion, messageId, apiVersion)
    }

    /**
     * The Long is sent as its decimal string, so 1700000000000 becomes "1700000000000". A null
     * messageId falls back to the inherited one, and every method below follows the same rule.
     */
    fun getAenderungen(timestampAb: Long, messageId: String? = null): Call<WerkzeugAenderungenListeRESTModel> {
        return api
                .getAenderungen(clientId, credentials, timestampAb.toString(), clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * The ids list is forwarded unchanged, so an empty list or duplicate ids reach the server
     * exactly as given.
     */
    fun getWerkzeuge(ids: List<String>, messageId: String? = null): Call<List<WerkzeugRESTModel>> {
        return api
                .getWerkzeuge(clientId, credentials, ids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }
    fun getMitarbeiter(ids: List<String>, messageId: String? = null): Call<List<WerkzeugMitarbeiterRESTModel>> {
        return api
                .getMitarbeiter(clientId, credentials, ids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)

    }

    /**
     * Calls the addAusleihe endpoint, although the wrapper has a different name, and returns the
     * server's AusgabeMeldungRESTModel.
     */
    fun addAusgebenAusleihe(body: AusgabenRESTModel, messageId: String? = null): Call<AusgabeMeldungRESTModel> {
        return api.addAusleihe(clientId, credentials, body, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Posts the return body and answers with the same AusgabeMeldungRESTModel type as
     * addAusgebenAusleihe.
     */
    fun addRuecknahme(body: RuecknahmenRESTModel, messageId: String? = null): Call<AusgabeMeldungRESTModel> {
        return api.addRuecknahme(clientId, credentials, body, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Like the other list lookups below, this sends requestedUuids as given and expects a list of
     * records back.
     */
    fun getAusgaben(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugAusgabeRESTModel>> {
        return api.getAusgaben(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getWerkzeugIntervalle(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugWartungsIntervallRESTModel>> {
        return api.getWerkzeugIntervalle(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getSuchwoerter(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugSuchwortRESTModel>> {
        return api.getSuchwoerter(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getZustaende(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugZustandRESTModel>> {
        return api.getZustaende(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getQualifikationen(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugQualifikationRESTModel>> {
        return api.getQualifikationen(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Delegates to getLagerOrte; only the capitalisation differs from the wrapper name.
     */
    fun getLagerorte(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugLagerOrtRESTModel>> {
        return api.getLagerOrte(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getVorgaenge(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugVorgangRESTModel>> {
        return api.getVorgaenge(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getKategorien(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugKategorieRESTModel>> {
        return api.getKategorien(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    fun getChecklisten(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugChecklisteRESTModel>> {
        return api.getChecklisten(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Takes a single deviceId rather than an id list, and returns one profile object rather than a
     * list.
     */
    fun getMobilProfil(deviceId: String, messageId: String? = null): Call<WerkzeugMobilGlobalProfilRESTModel> {
        return api.getMobilProfil(clientId, credentials, deviceId, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Maps onto getInfoFeldDefinitionen, whose name differs from the wrapper's.
     */
    fun getInfoFieldDefinitionen(requestedUuids: List<String>, messageId: String? = null): Call<List<InfoFeldRESTModel>> {
        return api.getInfoFeldDefinitionen(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Maps onto getWerkzeugMeldungen on the API.
     */
    fun getMeldungen(requestedUuids: List<String>, messageId: String? = null): Call<List<WerkzeugMeldungRESTModel>> {
        return api.getWerkzeugMeldungen(clientId, credentials, requestedUuids, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Fetches one document for a single inhaltId instead of a list.
     */
    fun getInfoFieldInhalt(inhaltId: String, messageId: String? = null): Call<MobilServiceDokumentRESTModel> {
        return api.getInfoFieldInhalt(clientId, credentials, inhaltId, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }

    /**
     * Sends the update model as the request body and returns the server's update message.
     */
    fun updateWerkzeug(werkzeugUpdateRESTModel: WerkzeugUpdateRESTModel, messageId: String? = null): Call<WerkzeugUpdateMeldungRESTModel> {
        return api.updateWerkzeug(clientId, credentials, werkzeugUpdateRESTModel, clientTime, clientVersion, messageId ?: this.messageId, apiVersion)
    }
}
