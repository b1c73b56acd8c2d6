/*
 * Sends tool bookings (issue, reservation, maintenance, handover and return) to the server and
 * turns the replies into a map of per-tool errors. startBooking first reloads attached documents
 * from the database and then branches on the booking type. Each branch splits the request into
 * groups of tools that share the same header, sends one request per group and passes the reply to
 * handleResponse. handleResponse saves each confirmed issue, moves and uploads its documents, and
 * records an error for every tool that failed or got no answer. Error codes 3, 4 and 6 add booking
 * or qualification details read from local repositories, and every call here blocks.
 */
package de.bradetor.mobil.werkzeug.gears.service

import android.app.Application
import com.google.gson.Gson
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.commons.utils.ApiError
import de.bradetor.mobil.commons.utils.ApiResponse
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.AusgabeRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.QualifikationRepository
import de.bradetor.mobil.werkzeug.gears.sync.logging.SyncLogger
import de.bradetor.mobil.werkzeug.network.converter.toDTO
import de.bradetor.mobil.werkzeug.network.converter.toEntity
import de.bradetor.mobil.werkzeug.network.dto.AusgabeMeldungRESTModel
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.RuecknahmenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeAnfrageRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeFehlerRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRuecknahmeAnfrageRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.getDateAsHumanReadableShortString
import java.io.File
import javax.inject.Inject

class WerkzeugBuchungsService
@Inject
constructor(
    private val context: Application,
    private val apiService: WerkzeugAPIService,
    private val ausgabeRepository: AusgabeRepository,
    private val qualifikationRepository: QualifikationRepository,
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val fotoRepository: FotoRepository,
    private val dokumentService: DokumentService,
    private val dmsFotoRepository: FotoRepository,
    private val wartungsintervallAppendService: WartungsintervallAppendService,
) {

    // Used only to parse the error body of a failed call into PdsErrorBody.
    private val gson = Gson()

    // Compared with errorType.code in handleErrorPayload. Codes 3 and 6 append the conflicting
    // bookings, and code 4 appends the required qualifications.
    companion object {
        const val WERKZEUG_RESERVIERT_ERROR_CODE = 8
        const val WERKZEUG_BEREITS_AUSGELIEHEN_FEHLER_CODE = 6
        const val WERKZEUG_RESERVIERT_WARNUNG_CODE = 3
        const val WERKZEUG_MITARBEITER_QUALIFIKATION_WARNUNG_CODE = 4
    }

    // Documents are reloaded before the request payloads are built, so the DTOs carry the stored
    // state of each document. The returned map is empty when every tool in every group was
    // confirmed, and also when there are no tools at all.
    fun startBooking(
        buchungsTyp: BuchungsTyp,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        mode: AusgabenRESTModel.ModusEnum
    ): FailedBookingBundle {
        updateDMSData(ausgabeRuecknahmeData)

        SyncLogger.logBuchung(buchungsTyp, ausgabeRuecknahmeData, mode)

        // Exhaustive over BuchungsTyp. Each branch returns its own bundle, and that bundle is
        // logged and returned unchanged.
        val responsePayload = when (buchungsTyp) {
            BuchungsTyp.ENTNAHME -> entnahme(ausgabeRuecknahmeData, mode)
            BuchungsTyp.RESERVIERUNG -> reservierung(ausgabeRuecknahmeData, mode)
            BuchungsTyp.WARTUNG -> wartung(ausgabeRuecknahmeData, mode)
            BuchungsTyp.UEBERGABE -> uebergabe(ausgabeRuecknahmeData, mode)
            BuchungsTyp.RUECKNAHME -> ruecknahme(ausgabeRuecknahmeData, mode)
        }

        SyncLogger.logBuchungResult(responsePayload)

        return responsePayload
    }

    // Reloads the attached documents of every item from the database.
    private fun updateDMSData(ausgabeRuecknahmeData: AusgabeRuecknahmeData) {
        // Only items with at least one document are rebuilt. Each entry is replaced, in order, by
        // the row stored under its primaryKey, which drops any in-memory changes that were never
        // saved.
        for (data in ausgabeRuecknahmeData.werkzeugDataItems.values) {
            if (data.dokumente.any()) {
                val dmsData = mutableListOf<DMSEntry>()
                for (dms in data.dokumente) {
                    dmsData.add(dmsFotoRepository.getDocumentForIdBlocking(dms.primaryKey))
                }
                data.dokumente = dmsData
            }
        }
    }

    // Sends one AUSLEIHE request per header group. All groups write into the same failedBookings
    // map, keyed by tool uuid.
    private fun entnahme(ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum): FailedBookingBundle {
        val failedBookings = mutableMapOf<String, BuchungsFehler>()
        val splittedAusgabe = ausgabeRuecknahmeData.splitAtSameHeader()

        for (werkzeugData in splittedAusgabe) {
            val payload = werkzeugData.toAusgabe(AusgabenRESTModel.TypEnum.AUSLEIHE, mode)
            val response = apiService.addAusgebenAusleihe(payload).executeApiCall()

            handleResponse(response, failedBookings, werkzeugData, mode)
        }

        return FailedBookingBundle(failedBookings)
    }

    // Same flow as entnahme, but typed RESERVIERUNG on the same endpoint.
    private fun reservierung(ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum): FailedBookingBundle {
        val failedBookings = mutableMapOf<String, BuchungsFehler>()
        val splittedAusgabe = ausgabeRuecknahmeData.splitAtSameHeader()

        for (werkzeugData in splittedAusgabe) {
            val payload = werkzeugData.toAusgabe(AusgabenRESTModel.TypEnum.RESERVIERUNG, mode)
            val response = apiService.addAusgebenAusleihe(payload).executeApiCall()

            handleResponse(response, failedBookings, werkzeugData, mode)
        }

        return FailedBookingBundle(failedBookings)
    }

    // Same flow as entnahme, but typed WARTUNG on the same endpoint.
    private fun wartung(ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum): FailedBookingBundle {
        val failedBookings = mutableMapOf<String, BuchungsFehler>()
        val splittedAusgabe = ausgabeRuecknahmeData.splitAtSameHeader()

        for (werkzeugData in splittedAusgabe) {
            val payload = werkzeugData.toAusgabe(AusgabenRESTModel.TypEnum.WARTUNG, mode)
            val response = apiService.addAusgebenAusleihe(payload).executeApiCall()

            handleResponse(response, failedBookings, werkzeugData, mode)
        }

        return FailedBookingBundle(failedBookings)
    }

    // Uses the separate return endpoint. mode does not go into the payload; it only changes how
    // handleResponse treats tools that got no reply.
    private fun ruecknahme(ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum): FailedBookingBundle {
        val failedBookings = mutableMapOf<String, BuchungsFehler>()
        val splittedAusgabe = ausgabeRuecknahmeData.splitAtSameHeader()

        for (werkzeugData in splittedAusgabe) {
            val payload = werkzeugData.toRuecknahme(wartungsintervallAppendService)
            val response = apiService.addRuecknahme(payload).executeApiCall()

            handleResponse(response, failedBookings, werkzeugData, mode)
        }

        return FailedBookingBundle(failedBookings)
    }

    // Sent as an AUSLEIHE with the werkzeugTausch flag set, see toUebergabe.
    private fun uebergabe(ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum): FailedBookingBundle {
        val failedBookings = mutableMapOf<String, BuchungsFehler>()
        val splittedAusgabe = ausgabeRuecknahmeData.splitAtSameHeader()

        for (werkzeugData in splittedAusgabe) {
            val payload = werkzeugData.toUebergabe(mode)
            val response = apiService.addAusgebenAusleihe(payload).executeApiCall()

            handleResponse(response, failedBookings, werkzeugData, mode)
        }

        return FailedBookingBundle(failedBookings)
    }

    // Records the outcome for one header group. A transport or server error marks every tool in
    // the group. A successful reply is matched tool by tool, and any tool the reply does not
    // mention is counted as failed.
    private fun handleResponse(
        response: ApiResponse<AusgabeMeldungRESTModel>,
        failedBookings: MutableMap<String, BuchungsFehler>,
        werkzeugAnfrageData: AusgabeRuecknahmeData,
        mode: AusgabenRESTModel.ModusEnum
    ) {
        when (response) {
            is ApiSuccess<AusgabeMeldungRESTModel> -> {
                // A copy, so removing handled tools leaves the request data untouched.
                val unspecifiedItems = werkzeugAnfrageData.werkzeugDataItems.toMutableMap()

                response.body?.ausgaben?.forEach { werkzeugAusgabe ->
                    val werkzeugData = werkzeugAnfrageData.werkzeugDataItems[werkzeugAusgabe.werkzeug]
                    werkzeugData?.dokumente?.forEach { dms ->
                        val sourceFile = File(dms.photoFile.absolutePath)
                        dms.entityDir = werkzeugAusgabe.uuid
                        // Creates the target directory first. The Boolean result of renameTo is
                        // not checked.
                        dms.photoFile.parentFile?.mkdirs()
                        sourceFile.renameTo(dms.photoFile)

                        // Marks the document for sync and stores it before the upload starts.
                        dms.syncData.enqueue()
                        fotoRepository.updateDocumentBlocking(dms)

                        dokumentService.uploadDokument(dms)
                    }

                    // Stores the confirmed issue locally so that later conflict messages can look
                    // it up.
                    ausgabeRepository.save(werkzeugAusgabe.toEntity())
                    SyncLogger.logBuchungSuccess(werkzeugAusgabe)
                    // All good, we handled this one, so remove it from the unspecified items list.
                    unspecifiedItems.remove(werkzeugAusgabe.werkzeug)
                }

                response.body?.ausgabeFehler?.forEach { ausgabeFehler ->
                    ausgabeFehler?.also { fehler ->
                        fehler.werkzeug?.also {
                            // An error naming a tool applies only to that tool.
                            failedBookings[it] = handleErrorPayload(fehler)
                        } ?: run {
                            // An error without a tool applies to every tool in the group, and
                            // those tools are no longer left over.
                            werkzeugAnfrageData.werkzeugDataItems.keys.forEach { uuid ->
                                failedBookings[uuid] = handleErrorPayload(fehler)
                                unspecifiedItems.remove(uuid)
                            }
                        }
                    }

                    unspecifiedItems.remove(ausgabeFehler.werkzeug)
                }

                // In all good case this is empty now
                if (unspecifiedItems.isNotEmpty()) {
                    // Items without a result from the server are reported as failed bookings.
                    // Ignore un-transmitted data when only checking for success.
                    if (mode != AusgabenRESTModel.ModusEnum.NUR_PRUEFEN) {
                        // Example: a group holds A, B and C, the reply confirms A and reports an
                        // error for B, and C stays left over. C is then stored with an empty text
                        // and ANDERES_WERKZEUG_MIT_FEHLER.
                        failedBookings.putAll(unspecifiedItems.values.asBuchungsFehler())
                    }
                }
            }
            is ApiError -> {
                // A malformed or missing body gives null and falls through to the generic text.
                val error = try {
                    gson.fromJson(response.errorBody, PdsErrorBody::class.java)
                } catch (e: Exception) {
                    null
                }

                // A network error wins over any parsed body.
                val message = when {
                    response.isNetworkError -> "Netzwerkfehler"
                    error != null -> error.getMessageAndPrintStacktrace()
                    else -> "Unbekannter Fehler"
                }

                // Every tool in the group gets the same message, always typed as WARNUNG.
                werkzeugAnfrageData.werkzeugDataItems.forEach { (t, _) ->
                    failedBookings[t] = BuchungsFehler(
                        message,
                        BuchungsFehlerTyp.WARNUNG
                    )
                }
            }
            else -> {
                // Covers any other ApiResponse subtype.
                werkzeugAnfrageData.werkzeugDataItems.forEach { (t, _) ->
                    failedBookings[t] = BuchungsFehler(
                        "Unbekannter Fehler",
                        BuchungsFehlerTyp.WARNUNG
                    )
                }
            }
        }
    }

    // Appends details to the server text by code. Example: code 4 with payload [q1, q2] gives the
    // text, then "\nErforderliche Qualifikation:\n", then the two names joined by ", ". A null or
    // unmatched code adds nothing.
    private fun handleErrorPayload(fehler: WerkzeugAusgabeFehlerRESTModel): BuchungsFehler {
        val additionalInfo = when (fehler.errorType.code) {
            WERKZEUG_RESERVIERT_WARNUNG_CODE, WERKZEUG_BEREITS_AUSGELIEHEN_FEHLER_CODE ->
                parseAusgabePayload(fehler.errorType.payload, fehler.errorType.code!!)
            WERKZEUG_MITARBEITER_QUALIFIKATION_WARNUNG_CODE ->
                parseQualifikationPayload(fehler.errorType.payload)
            else ->
                ""
        }

        return BuchungsFehler(
            fehler = fehler.errorType.text + additionalInfo,
            fehlerTyp = fehler.typ.toBuchungsFehlerTyp(),
            errorCode = fehler.errorType.code
        )
    }

    // Qualifications without a bezeichnung add an empty name between the separators. Uuids missing
    // from the repository simply add nothing.
    private fun parseQualifikationPayload(qualifikationenUuids: List<String>): String {
        val sb = StringBuilder()
        sb.append("\nErforderliche Qualifikation:\n")
        qualifikationRepository.getListBlocking(qualifikationenUuids).joinToString {
            it.bezeichnung ?: ""
        }.also { sb.append(it) }
        return sb.toString()
    }

    // Builds one line per locally stored booking, with the lines joined by line breaks. The result
    // always starts with a line break, so if no booking is found it is just "\n".
    private fun parseAusgabePayload(ausgabenUuids: List<String>, code: Int): String {
        val sb = StringBuilder()

        val message = if (code == WERKZEUG_BEREITS_AUSGELIEHEN_FEHLER_CODE) {
            "Es ist Ausgeliehen von"
        } else {
            "Es ist reserviert für"
        }

        for (ausgabe in ausgabeRepository.getListBlocking(ausgabenUuids)) {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            val zeitpunkt = ausgabe.ausgabeZeitpunkt?.getDateAsHumanReadableShortString(context)
                ?.decapitalize()
            val rueckgabe = ausgabe.ruecknahmeZeitpunkt?.getDateAsHumanReadableShortString(context)
                ?.decapitalize()
            // An employee that is not found locally is shown as "Unbekannt".
            val mitarbeiter = mitarbeiterRepository.getBlocking(ausgabe.mitarbeiter)?.fullname ?: "Unbekannt"
            sb.append(
                "$message $mitarbeiter von $zeitpunkt bis $rueckgabe",
            )
        }

        return "\n$sb"
    }

    // Maps each tool uuid to its error. Tools that succeeded do not appear.
    data class FailedBookingBundle(
        val failedBookings: Map<String, BuchungsFehler>,
    )
}

/**
 * Maps the server's error type to the matching local type, one to one.
 */
internal fun WerkzeugAusgabeFehlerRESTModel.TypEnum.toBuchungsFehlerTyp(): BuchungsFehlerTyp
    = when (this) {
        WerkzeugAusgabeFehlerRESTModel.TypEnum.FEHLER -> BuchungsFehlerTyp.FEHLER
        WerkzeugAusgabeFehlerRESTModel.TypEnum.WARNUNG -> BuchungsFehlerTyp.WARNUNG
    }

/**
 * The flag is set after toAusgabe has cleared it, so a handover is an AUSLEIHE with werkzeugTausch
 * true.
 */
internal fun AusgabeRuecknahmeData.toUebergabe(mode: AusgabenRESTModel.ModusEnum)
    = toAusgabe(typ = AusgabenRESTModel.TypEnum.AUSLEIHE, mode = mode).apply { setWerkzeugTausch(true) }

/**
 * Copies the group header onto the request and adds one tool request per item, in map order.
 */
internal fun AusgabeRuecknahmeData.toAusgabe(typ: AusgabenRESTModel.TypEnum, mode: AusgabenRESTModel.ModusEnum)
    = AusgabenRESTModel()
    .apply {
        mitarbeiter = this@toAusgabe.mitarbeiter
        this.vorgang = this@toAusgabe.vorgang
        this.typ = typ
        ausgabeZeitpunkt = this@toAusgabe.ausgabeZeitpunkt
        ruecknahmeZeitpunkt = this@toAusgabe.ruecknahmeZeitpunkt
        ausgabeLagerOrt = this@toAusgabe.lagerort
        setWerkzeugTausch(false)
        modus = mode

        werkzeugAnfragen(werkzeugDataItems.values.map { it.toAnfrage() })
    }

/**
 * Carries the tool's uuid, its condition at issue, a remark and its documents as DTOs.
 */
private fun WerkzeugData.toAnfrage() = WerkzeugAusgabeAnfrageRESTModel()
        .apply {
            werkzeug = this@toAnfrage.uuid
            bemerkung = this@toAnfrage.bemerkung
            ausgabeZustand = this@toAnfrage.ausgabeZustand
            dokumente = this@toAnfrage.dokumente.map { it.toDTO() }
        }

/**
 * Carries only the return time and storage location from the header. Employee, process and mode
 * are not sent.
 */
internal fun AusgabeRuecknahmeData.toRuecknahme(wartungsintervallAppendService: WartungsintervallAppendService) = RuecknahmenRESTModel()
        .apply {
            ruecknahmeZeitpunkt = this@toRuecknahme.ruecknahmeZeitpunkt
            ruecknahmeLagerOrt = this@toRuecknahme.lagerort
            werkzeugRuecknahmen(werkzeugDataItems.values.map { it.toRuecknahmeAnfrage(wartungsintervallAppendService) })
        }

/**
 * Identifies the issue being returned by ausgabeUuid, not by the tool uuid. Maintenance intervals
 * are built per item by the service.
 */
private fun WerkzeugData.toRuecknahmeAnfrage(wartungsintervallAppendService: WartungsintervallAppendService) = WerkzeugRuecknahmeAnfrageRESTModel()
        .apply {
            uuid = this@toRuecknahmeAnfrage.ausgabeUuid
            bemerkung = this@toRuecknahmeAnfrage.bemerkung
            ruecknahmeZustand = this@toRuecknahmeAnfrage.ruecknahmeZustand
            dokumente = this@toRuecknahmeAnfrage.dokumente.map { it.toDTO() }
            wartungsIntervalle = wartungsintervallAppendService.build(this@toRuecknahmeAnfrage)
        }

/**
 * Splits the items into one booking per group of tools sharing the same
 * times, storage location, employee and process.
 */
internal fun AusgabeRuecknahmeData.splitAtSameHeader(): List<AusgabeRuecknahmeData>
    = werkzeugDataItems.values
    .groupBy { it.toKey() }
    .map { (key, value) ->
        AusgabeRuecknahmeData(ausgabeZeitpunkt = key.ausgabeZeitpunkt,
                            ruecknahmeZeitpunkt = key.ruecknameZeitpunkt,
                            lagerort = key.lagerort,
                            werkzeugDataItems = value.associateBy { it.uuid }.toMutableMap(),
                            mutableMapOf(),
                            typ = this.typ,
                            mitarbeiter = key.mitarbeiter,
                            vorgang = key.vorgang,
                            modus = this.modus)
    }

/**
 * Every tool gets an empty message, so the typ alone marks it as failed because another tool in
 * its group had an error.
 */
internal fun Iterable<WerkzeugData>.asBuchungsFehler(): Iterable<Pair<String, BuchungsFehler>>
    = map { it.uuid to BuchungsFehler("", BuchungsFehlerTyp.ANDERES_WERKZEUG_MIT_FEHLER) }

/**
 * Tools that differ in any of these five fields end up in separate groups, because grouping uses
 * this key's equality.
 */
private fun WerkzeugData.toKey(): SameAusgabeRuecknameData
            = SameAusgabeRuecknameData(ausgabeZeitpunkt, ruecknahmeZeitpunkt, vorgang,
                                        mitarbeiter, lagerort)
