/*
 * Pulls change lists from the server page by page and records each change through the change-set
 * service. sync keeps looping while pages succeed and the server announces more. parseChanges
 * handles one page and advances the shared serverTime cursor that the next request uses. Subjects
 * touched by incoming changes collect in changedSubjects. sync then adds any other subjects for
 * which the local change info still counts entries.
 */
package de.bradetor.mobil.werkzeug.gears.sync.changesets

import android.util.Log
import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.sync.changesets.database.calculateAenderungenInfo
import de.bradetor.mobil.commons.utils.ApiSuccess
import de.bradetor.mobil.commons.utils.executeApiCall
import de.bradetor.mobil.werkzeug.gears.sync.logging.LoggableGetChangeSetService
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungenListeRESTModel
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import java.util.EnumSet
import java.util.UUID
import javax.inject.Inject

class QueryChangesService @Inject constructor(
    private val werkzeugApi: WerkzeugAPIService,
    private val changesService: LoggableGetChangeSetService
) {

    /**
     * Der aktuelle Timestamp der Änderungsliste
     */
    private var serverTime: Long = 0

    /**
     * Die Liste der ChangedSubject die synchronisiert wurden. Hiermit kann das ergenis der Synchronisation
     * überprüft werden
     */
    val changedSubjects: EnumSet<ChangeSubject> = EnumSet.noneOf(ChangeSubject::class.java)

    /**
     * One request id is reused for every page request of this pass.
     */
    fun sync(): Boolean {
        val requestId = UUID.randomUUID().toString()
        serverTime = changesService.lastTimestamp

        var weitereAenderungen: Boolean
        var erfolgreich: Boolean
        do {
            val aenderungen = werkzeugApi.getAenderungen(serverTime, requestId)
            val antwort = aenderungen.executeApiCall().let { (it as? ApiSuccess)?.body }

            // A non-success API result gives a null body and ends the loop as failed. An
            // IllegalArgumentException raised by an unknown action or type in the page does the
            // same.
            weitereAenderungen = antwort?.let {
                erfolgreich =  try {
                    parseChanges(it)
                } catch (e: IllegalArgumentException) {
                    Log.e("QueryChangesService", "Fehler beim parsen der Antwort", e)
                    false
                }

                it.isWeitereAenderungen
            } ?: false.also { erfolgreich = false }
        } while (erfolgreich && weitereAenderungen)


        // Bestimme die nicht geänderten Teilmengen
        val unchangedSubjects = mutableListOf<ChangeSubject>()
        for (subject in ChangeSubject.values()) {
            if (!changedSubjects.contains(subject)) {
                unchangedSubjects.add(subject)
            }
        }

        // Die Änderungsinformationen für die nicht geänderten Daten anfragen
        // Teilmengen mit Änderungen filtern
        val changes = calculateAenderungenInfo(unchangedSubjects).filter { it.anzahl > 0 }

        // Teilmengen, die zuvor nicht in changedSubjects enthalten waren,
        // aber Änderungen besitzen, werden ergänzt
        for (info in changes) {
            // Subjects are matched by enum name because the info entry carries the subject as a
            // string.
            for (subject in ChangeSubject.values()) {
                if (info.subject == subject.name)
                    changedSubjects.add(subject)
            }
        }

        // On any failure the short-circuit skips finish, so sync returns false without calling it.
        return erfolgreich && changesService.finish(serverTime)
    }

    /**
     * An empty page counts as success only when the server announces no further changes. For
     * example, an empty list with isWeitereAenderungen true returns false, which ends the sync
     * loop.
     */
    fun parseChanges(aenderungenResponse: WerkzeugAenderungenListeRESTModel): Boolean {
        if (aenderungenResponse.aenderungen == null || aenderungenResponse.aenderungen.isEmpty()) {
            return !aenderungenResponse.isWeitereAenderungen
        } else {
            aenderungenResponse.aenderungen.forEach { werkzeugAenderung ->
                val changeType = requireNotNull(werkzeugAenderung.aktion.toChangeType()) {
                    "Unbekannter ChangeType [${werkzeugAenderung.aktion}] für ${werkzeugAenderung.uuid}"
                }

                val changeSubject = requireNotNull(werkzeugAenderung.typ.toChangeSubject()) {
                    "Unbekanntes ChangeSubject [${werkzeugAenderung.typ}] für ${werkzeugAenderung.uuid}"
                }

                val change = Change(
                    uuid = werkzeugAenderung.uuid,
                    subject = changeSubject.name,
                    type = changeType
                )

                // The subject is added before addChange, so it stays recorded even if storing
                // fails and this method returns early.
                changedSubjects.add(changeSubject)
                if (!changesService.addChange(change))
                    return false
            }

            // If the last entry has a null timestamp, serverTime keeps its previous value.
            aenderungenResponse.aenderungen.last().zeitstempel?.let {
                serverTime = it.millis
            }

            return changesService.flush(serverTime)
        }
    }
}
