/*
 * Writes sync, booking and changeset traces to Logcat at debug level, but only in the debug and qa
 * flavors; every public method returns at once otherwise. Uuids are enriched with a readable label
 * from a shared, lazily created HumanReadableConverter, so each label costs one database query.
 * Tags separate list sync (StammdatenSync-List), booking traffic (StammdatenSync-Book) and
 * changeset traffic (StammdatenSync-Change).
 */
package de.bradetor.mobil.werkzeug.gears.sync.logging

import android.util.Log
import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.werkzeug.BuildConfig
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugBuchungsService
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeRESTModel
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp

object SyncLogger {
        /**
         * Evaluated once when the object is initialized, so other flavors log nothing.
         */
        private val SHOULD_DEBUG = BuildConfig.FLAVOR in setOf("debug", "qa")
        /**
         * Created on the first label lookup, which fetches AppDatabase from the app scope; !!
         * throws if that scope returns null.
         */
        private val converter by lazy {
            HumanReadableConverter(Trampolin.getAppScope().getInstance(AppDatabase::class.java)!!)
        }

        fun logOnBeforeCalling(requestedUuids: Set<String>, subject: ChangeSubject) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            // Runs one database query per uuid, so a large set costs as many lookups.
            requestedUuids.forEach { uuid ->
                val humanReadable = converter.toHumanReadable(uuid, subject)
                Log.d("StammdatenSync-List", "Requesting $subject $uuid ($humanReadable) ")
            }
        }

        fun logOnBeforeDeleting(removedIds: Set<String>, subject: ChangeSubject) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            removedIds.forEach { uuid ->
                val humanReadable = converter.toHumanReadable(uuid, subject)
                Log.d("StammdatenSync-List", "Deleting $subject $uuid ($humanReadable) ")
            }
        }

        fun logSyncStart(reason: String) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            Log.d("StammdatenSync-List", "Starting Stammdaten-Sync because of $reason")
        }

        /**
         * failureMessage defaults to empty and is appended after the result flag.
         */
        fun logSyncEnd(result: Boolean, failureMessage: String = "") {
            if (SHOULD_DEBUG.not()) {
                return
            }
            Log.d("StammdatenSync-List", "Finishing Stammdaten-Sync with success: $result $failureMessage")
        }

        fun logBuchung(buchungsTyp: BuchungsTyp, ausgabeRuecknahmeData: AusgabeRuecknahmeData, mode: AusgabenRESTModel.ModusEnum) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            var result = ""
            // Builds one line per tool, for example "Werkzeug <uuid> <label>, Ausgabe <uuid>
            // <label>"; the Ausgabe part is left out when ausgabeUuid is null.
            for (w in ausgabeRuecknahmeData.werkzeugDataItems.values) {
                val ausgabeInfo = w.ausgabeUuid?.let { ausgabeUuid ->
                    ", Ausgabe $ausgabeUuid ${converter.toHumanReadable(ausgabeUuid, ChangeSubject.AUSGABE)}"
                } ?:""

                result += ("Werkzeug ${w.uuid} ${converter.toHumanReadable(w.uuid, ChangeSubject.WERKZEUG)}$ausgabeInfo\n")
            }
            Log.d("StammdatenSync-Book", "Sending $buchungsTyp ($mode):\n $result")
        }

        fun logBuchungResult(failedBookingBundle: WerkzeugBuchungsService.FailedBookingBundle) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            // Each entry destructures into the tool uuid and its error.
            failedBookingBundle.failedBookings.forEach { (werkzeugUuid, buchungsFehler) ->
                val fehlerTyp = buchungsFehler.fehlerTyp
                val fehler = buchungsFehler.fehler
                val fehlerCode = buchungsFehler.errorCode
                // A missing error code is printed as 0.
                val ausgabeInfo = fehlerCode ?: 0
                val humanReadable = converter.toHumanReadable(werkzeugUuid, ChangeSubject.WERKZEUG)
                Log.d("StammdatenSync-Book", "$fehlerTyp: $fehler ($ausgabeInfo) für Werkezug $werkzeugUuid $humanReadable")
            }
        }

        fun logBuchungSuccess(ausgabe: WerkzeugAusgabeRESTModel?) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            // A null response still produces a log line.
            ausgabe?.let {
                Log.d("StammdatenSync-Book", "Received Ausgabe ${ausgabe.uuid} ${converter.toHumanReadable(ausgabe.uuid, ChangeSubject.AUSGABE)}")
            } ?: run {
                Log.d("StammdatenSync-Book", "Received null")
            }

        }

        fun logAddChange(change: Change, lastTimestamp: Long) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            // valueOf throws IllegalArgumentException for a subject string with no matching
            // constant; the catch then logs every known constant instead.
            try {
                ChangeSubject.valueOf(change.subject)
                val subject = ChangeSubject.valueOf(change.subject)
                // PROFIL changes log UNKNOWN as their label.
                val humanReadable = converter.toHumanReadable(change.uuid, subject)
                Log.d("StammdatenSync-Change", "[$lastTimestamp] ${change.type} on $subject ${change.uuid} ($humanReadable) ")
            } catch (e: Exception) {
                Log.d("StammdatenSync-Change", "Fehler. Unbekanntes Subject ${change.subject} Es gibt nur ${ChangeSubject.values().joinToString()}")
            }
        }

        /**
         * Called by LoggableGetChangeSetService.finish before the parent finish runs.
         */
        fun logChangeFinished(now: Long, lastTimestamp: Long) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            Log.d("StammdatenSync-Change", "[$lastTimestamp] Finishing Changeset-Sync, next timestamp is $now")
        }

        /**
         * Called from the LoggableGetChangeSetService initializer, once per service instance.
         */
        fun logChangeStarted(lastTimestamp: Long) {
            if (SHOULD_DEBUG.not()) {
                return
            }
            Log.d("StammdatenSync-Change", "[$lastTimestamp] Beginning Changeset-Sync")
        }
}
