package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithFotoDmsEntry
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallRow
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuids
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuidsAndAusgabeUuid

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

/**
 * Data access object for `Werkzeug` entities.
 */
@Dao
interface WerkzeugDao : BaseCrudDao<Werkzeug> {

    /**
     * Gets the Werkzeug which has the given UUID.
     * @param uuid the UUID of the Werkzeug
     * @return the Werkzeug translated to a LiveData
     */
    @Query("SELECT * FROM WerkzeugWithWartungsintervalle WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Werkzeug?>

    /**
     * Gets the Werkzeug which has the given UUID.
     * @param uuid the UUID of the Werkzeug
     * @return if present, the Werkzeug, else null
     */
    @Query("SELECT * FROM Werkzeug WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Werkzeug?

    /**
     * Gets all Werkzeuge.
     * @return a LiveData to observe the result
     */
    @Transaction
    @Query("SELECT * FROM WerkzeugWithWartungsintervalle ORDER BY wartungErforderlich DESC, amTerminFall ASC")
    fun getAll(): LiveData<List<Werkzeug>>

    /**
     * Gets all pending Werkzeuge together with their FotoDmsEntry.
     */
    @Query("SELECT werkzeugRemoteId AS uuid, werkzeugSync1CloudFileName AS sync1CloudFileName FROM FotoDmsEntry WHERE werkzeugRemoteId IN (SELECT uuid FROM Werkzeug WHERE pendingStatus != 1 AND uuid IN (SELECT werkzeugUuid FROM Ausgabe WHERE ausgabeTyp = 1)) OR werkzeugRemoteId IN (SELECT werkzeugUuid as uuid FROM Ausgabe WHERE (ausgabeTyp = 0 OR ausgabeTyp = 5) AND datetime(ausgabeZeitpunkt) <= datetime('now') AND datetime(ruecknahmeZeitpunkt) >= datetime('now'))")
    fun getAllPendingWithFotoDmsEntryBlocking(): List<WerkzeugWithFotoDmsEntry>

    /**
     * Gets all pending Werkzeuge.
     */
    @Query("SELECT * FROM Werkzeug WHERE uuid IN (SELECT werkzeugUuid FROM Ausgabe WHERE (ausgabeTyp = 0 OR ausgabeTyp = 5) AND datetime(ausgabeZeitpunkt) <= datetime('now') AND datetime(ruecknahmeZeitpunkt) >= datetime('now'))")
    fun getAllPendingBlocking(): List<Werkzeug>

    /**
     * Gets a single Werkzeug as list.
     * @return the Werkzeug as a single-element list LiveData
     */
    @Transaction
    @Query("SELECT * FROM WerkzeugWithWartungsintervalle WHERE uuid = :uuid ORDER BY wartungErforderlich DESC, amTerminFall ASC")
    fun getSingleAsList(uuid: String): LiveData<List<Werkzeug>>

    /**
     * Gets all Werkzeuge.
     */
    @Transaction
    @Query("SELECT * FROM WerkzeugWithWartungsintervalle ORDER BY wartungErforderlich DESC, amTerminFall ASC")
    fun getAllSortedByKategorie(): LiveData<List<Werkzeug>>

    /**
     * Returns preview Werkzeug entities.
     */
    @Transaction
    @Query("SELECT * FROM PreviewWerkzeugWithWartungsintervalle ORDER BY wartungErforderlich DESC, amTerminFall ASC")
    fun getPreviewSortedByKategorie(): LiveData<List<Werkzeug>>

    /**
     * Deletes one Werkzeug
     * @return The count of deleted entities (0 or 1)
     */
    @Query("DELETE FROM Werkzeug WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * Gets all allowed mandants for the given werkzeug UUID
     * @param werkzeugUuid UUID of the werkzeug
     * @return returns a list of mandant uuids as LiveData
     */
    @Query("SELECT WerkzeugMandantJoin.mandantUuid FROM WerkzeugWithWartungsintervalle JOIN (SELECT werkzeugUuid, mandantUuid FROM WerkzeugMandantJoin WHERE werkzeugUuid = :werkzeugUuid) AS WerkzeugMandantJoin ON WerkzeugWithWartungsintervalle.uuid = WerkzeugMandantJoin.werkzeugUuid")
    fun getAllowedMandantUuidsForWerkzeug(werkzeugUuid: String?): LiveData<List<String>>

    /**
     * Gets all allowed mandants for the given werkzeug UUID
     * @param werkzeugUuid UUID of the werkzeug
     * @return returns a list of mandant uuids
     */
    @Query("SELECT WerkzeugMandantJoin.mandantUuid FROM WerkzeugWithWartungsintervalle JOIN (SELECT werkzeugUuid, mandantUuid FROM WerkzeugMandantJoin WHERE werkzeugUuid = :werkzeugUuid) AS WerkzeugMandantJoin ON WerkzeugWithWartungsintervalle.uuid = WerkzeugMandantJoin.werkzeugUuid")
    fun getAllowedMandantenForWerkzeugBlocking(werkzeugUuid: String?): List<String>

    /**
     * Gets werkzeug uuids for the given barcode.
     * Barcode numbers may be matched partially.
     * @param barcode the barcode to match
     * @return returns a list of werkzeug uuids
     */
    @Query("SELECT uuid FROM Werkzeug WHERE barcode LIKE '%' || :barcode || '%'")
    fun getWerkzeugUuidsForBarcodeBlocking(barcode: String): List<String>

    /**
     * Reads only Werkzeug rows with pendingStatus 2 or 3. Each row is mapped onto DetailFelder, so
     * only the detailFelder column is kept.
     */
    @Query("SELECT * FROM Werkzeug WHERE pendingStatus = 2 OR pendingStatus = 3")
    fun getAllInfoFelderBlocking(): List<DetailFelder>

    /**
     * now must be converted to a value datetime() accepts. Because it is a parameter rather than
     * 'now', the LiveData does not move forward in time on its own; it re-runs only when the
     * queried tables change. Both window ends are inclusive.
     */
    @Query("SELECT Werkzeug.uuid, Werkzeug.bemerkung, Ausgabe.ausgaben, Mitarbeiter.mitarbeiterMandantName, Ausgabe.ausgabeZeitpunkt, Ausgabe.ruecknahmeZeitpunkt, Ausgabe.ausgabeZustand, Ausgabe.ausgabeBemerkung  FROM Werkzeug JOIN Ausgabe ON Werkzeug.uuid = Ausgabe.werkzeugUuid JOIN Mitarbeiter ON Ausgabe.mitarbeiterUuid = Mitarbeiter.uuid WHERE ausgabeTyp = 1 AND datetime(ausgabeZeitpunkt) <= datetime(:now) AND datetime(ruecknahmeZeitpunkt) >= datetime(:now)")
    fun getCurrentReservierungenForProfil(now: DateTime): LiveData<List<AusgabeWerkzeug>>

    /**
     * dmsUuid values of the tool's FotoDmsEntry rows, excluding those with localSyncStatus 3. The
     * list is empty when nothing remains.
     */
    @Query("SELECT dmsUuid FROM FotoDmsEntry WHERE werkzeugRemoteId = :uuid AND localSyncStatus != 3")
    fun getRemainingDmsEntriesBlocking(uuid: String): List<String>

    /**
     * The Flow re-emits on each change of the Werkzeug table. Newest wartungAbgeschlossenAm comes
     * first. A NULL date sorts last under DESC.
     */
    @Query("SELECT * FROM Werkzeug WHERE wartungErforderlich = 1 AND wartungdurchgefuehrtzeitpunkt IS NOT NULL ORDER BY datetime(wartungAbgeschlossenAm) DESC")
    fun getWerkzeugeInWartung(): Flow<List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>>

    /**
     * amTerminFall is used as a truth value, so any non-zero value passes and NULL or 0 does not.
     * Earliest amTermin comes first, and NULL dates lead under ASC.
     */
    @Query("SELECT * FROM Werkzeug WHERE wartungErforderlich = 1 AND wartungdurchgefuehrtzeitpunkt IS NULL AND amTerminFall ORDER BY datetime(amTermin) ASC")
    fun getWerkzeugeWithWartungsintervalleInPlanungForWartung(): Flow<List<WerkzeugWithWartungsintervallRow>>

    /**
     * Unlike get, this reads the Werkzeug table directly rather than the
     * WerkzeugWithWartungsintervalle view.
     */
    @Query("SELECT * FROM Werkzeug WHERE uuid = :uuid")
    fun getWerkzeugWithWartungsintervallUuids(uuid : String) : Flow<WerkzeugWithWartungsintervallUuids>
}
