/*
 * Declares Retrofit endpoints for a server: one GET for changes since a timestamp, POSTs that
 * fetch master data, tools and issues by id, GETs for a device profile and an info-field content,
 * and POSTs that send a tool update, an issue or a return. Every method takes the same six headers
 * (clientId, credentials, clientTime, clientVersion, messageID, apiVersion) around its path or
 * body value. Each method only builds a Call; nothing is sent until the caller runs execute() or
 * enqueue(), and one Call runs only once. Paths resolve against the Retrofit instance's base URL.
 */
package de.bradetor.mobil.werkzeug.network.api;

import de.bradetor.mobil.werkzeug.network.dto.AusgabeMeldungRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.InfoFeldRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.MobilServiceDokumentRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.RegIdRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.RuecknahmenRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungenListeRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugChecklisteRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugKategorieRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugLagerOrtRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMeldungRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMitarbeiterRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugMobilGlobalProfilRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugQualifikationRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugSuchwortRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateMeldungRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugUpdateRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugVorgangRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugWartungsIntervallRESTModel;
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugZustandRESTModel;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WerkzeugApi {

	/**
	 * timestampAb is a preformatted String placed in the path; Retrofit percent-encodes characters
	 * such as slashes so the value stays one segment, and a null value makes building the request
	 * fail. clientTime becomes header text through a registered string converter, or else through
	 * DateTime.toString(); any header passed as null is left out of the request.
	 */
	@GET("aenderungen/{timestampAb}")
	Call<WerkzeugAenderungenListeRESTModel> getAenderungen(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Path("timestampAb") String timestampAb,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * The id list is serialized as the body by the Retrofit converter and answered with a list of
	 * Vorgang models; a null list makes Retrofit throw instead of sending. The fixed Content-Type
	 * header is added next to the per-call headers.
	 */
	@POST("stammdaten/vorgaenge/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugVorgangRESTModel>> getVorgaenge(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request as getVorgaenge, answered with Zustand models.
	 */
	@POST("stammdaten/zustaende/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugZustandRESTModel>> getZustaende(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with Kategorie models.
	 */
	@POST("stammdaten/kategorien/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugKategorieRESTModel>> getKategorien(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with Qualifikation models.
	 */
	@POST("stammdaten/qualifikationen/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugQualifikationRESTModel>> getQualifikationen(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	@GET("profil/{deviceID}")
	Call<WerkzeugMobilGlobalProfilRESTModel> getMobilProfil(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Path("deviceID") String deviceID,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Call<Void> discards any response body, so success has to be read from the Response status
	 * code rather than from a returned object.
	 */
	@POST("profil/regid")
	@Headers("Content-Type:application/json")
	Call<Void> setRegId(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body RegIdRESTModel regid,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with Checkliste models.
	 */
	@POST("stammdaten/checklisten/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugChecklisteRESTModel>> getChecklisten(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with Suchwort models.
	 */
	@POST("stammdaten/suchwoerter/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugSuchwortRESTModel>> getSuchwoerter(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Posts to the wartungsintervalle resource and yields WerkzeugWartungsIntervallRESTModel
	 * items, even though the method name is shorter.
	 */
	@POST("stammdaten/wartungsintervalle/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugWartungsIntervallRESTModel>> getWerkzeugIntervalle(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with LagerOrt models.
	 */
	@POST("stammdaten/lagerorte/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugLagerOrtRESTModel>> getLagerOrte(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * The Java parameter feldInhaltId binds to the {feldInhaltID} placeholder through the
	 * annotation value, so only that value must match the URL template. The answer is a single
	 * document model, not a list.
	 */
	@GET("stammdaten/infofieldinhalt/{feldInhaltID}")
	Call<MobilServiceDokumentRESTModel> getInfoFieldInhalt(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Path("feldInhaltID") String feldInhaltId,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request, answered with Mitarbeiter models.
	 */
	@POST("stammdaten/mitarbeiter/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugMitarbeiterRESTModel>> getMitarbeiter(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Tools themselves sit under werkzeug/ rather than stammdaten/, but use the same id-list
	 * request and return WerkzeugRESTModel items.
	 */
	@POST("werkzeug/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugRESTModel>> getWerkzeuge(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Returns the InfoFeld definitions for the given ids; the content of a single field is fetched
	 * separately through getInfoFieldInhalt.
	 */
	@POST("stammdaten/infofelddefinitionen/list")
	@Headers("Content-Type:application/json")
	Call<List<InfoFeldRESTModel>> getInfoFeldDefinitionen(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Same id-list request under stammdaten/meldungen, answered with WerkzeugMeldung models.
	 */
	@POST("stammdaten/meldungen/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugMeldungRESTModel>> getWerkzeugMeldungen(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Fetches existing issue records by id; new issues are sent through addAusleihe instead.
	 */
	@POST("werkzeug/ausgaben/list")
	@Headers("Content-Type:application/json")
	Call<List<WerkzeugAusgabeRESTModel>> getAusgaben(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body List<String> ids,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion
	);

	/**
	 * Sends one WerkzeugUpdateRESTModel and receives a WerkzeugUpdateMeldungRESTModel, a reply
	 * object rather than the updated tool.
	 */
	@POST("werkzeug/update")
	@Headers("Content-Type:application/json")
	Call<WerkzeugUpdateMeldungRESTModel> updateWerkzeug(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body WerkzeugUpdateRESTModel update,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion);

	/**
	 * addAusleihe and addRuecknahme share the AusgabeMeldungRESTModel reply type, so one handler
	 * can read the answers to both.
	 */
	@POST("werkzeug/ausgaben/addAusleihe")
	@Headers("Content-Type:application/json")
	Call<AusgabeMeldungRESTModel> addAusleihe(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body AusgabenRESTModel ausgabe,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion);

	/**
	 * Counterpart of addAusleihe for returns: the body is a RuecknahmenRESTModel and the reply the
	 * same AusgabeMeldungRESTModel type.
	 */
	@POST("werkzeug/ausgaben/addRuecknahme")
	@Headers("Content-Type:application/json")
	Call<AusgabeMeldungRESTModel> addRuecknahme(
		@Header("clientId") String clientId,
		@Header("credentials") String credentials,
		@Body RuecknahmenRESTModel rueckgabe,
		@Header("clientTime") DateTime clientTime,
		@Header("clientVersion") String clientVersion,
		@Header("messageID") String messageID,
		@Header("apiVersion") String apiVersion);

}
