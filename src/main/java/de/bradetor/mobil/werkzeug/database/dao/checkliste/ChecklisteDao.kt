package de.bradetor.mobil.werkzeug.database.dao.checkliste

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklisteWithAnsweredQuestionCount
import kotlinx.coroutines.flow.Flow

@Dao
interface ChecklisteDao : BaseCrudDao<Checkliste> {
    /**
     * Returns the checklists linked to the given Ausgabe through ChecklistenAusgabe. The LiveData
     * emits again whenever the queried tables change.
     */
    @Query("SELECT * FROM Checkliste WHERE uuid in (SELECT checklisteUuid FROM ChecklistenAusgabe WHERE ausgabeUuid = :ausgabeUuid)")
    abstract fun getAllForWartung(ausgabeUuid: String): LiveData<List<Checkliste>>
    
    /**
     * Runs the same query as getAllForWartung synchronously. Room rejects calls on the main thread
     * unless the database allows them.
     */
    @Query("SELECT * FROM Checkliste WHERE uuid in (SELECT checklisteUuid FROM ChecklistenAusgabe WHERE ausgabeUuid = :ausgabeUuid)")
    abstract fun getAllForWartungBlocking(ausgabeUuid: String): List<Checkliste>

    /**
     * Any sync_state above 0 counts as in progress, and 0 counts as pending (see
     * getAllPendingBlocking).
     */
    @get:Query("SELECT * FROM Checkliste WHERE sync_state > 0")
    abstract val allInSyncProgress: LiveData<List<Checkliste>?>?

    @Query("SELECT * FROM Checkliste WHERE sync_state = 0")
    abstract fun getAllPendingBlocking(): MutableList<Checkliste?>?

    @Query(
        "SELECT checkliste_db.*, kopfDaten.kopfDatenJSON as wartungKopfDatenJSON, intCount.anzahlIntervalle, antwortCount.anzahlBeantwortet FROM Checkliste checkliste_db " +
        "JOIN ChecklistenAusgabe co ON checkliste_db.uuid = co.checklisteUuid " +
        "LEFT JOIN ChecklistenAntwort antwort ON checkliste_db.uuid = antwort.checklisteUuid " +
        "LEFT JOIN " +
        "(SELECT COUNT(uuid) as anzahlIntervalle, bezeichnung FROM Wartungsintervall WHERE bezeichnung IN (:interval) GROUP BY bezeichnung)  AS intCount" +
        "    ON LOWER(intCount.bezeichnung) LIKE checkliste_db.bezeichnung " +
        "LEFT JOIN (SELECT kopfDatenJSON, checklistUuid FROM ChecklistenData GROUP BY checklistUuid) AS kopfDaten ON checkliste_db.uuid = kopfDaten.checklistUuid " +
        "LEFT JOIN " +
        "(SELECT COUNT(antwort.uuid) as anzahlBeantwortet, " +
        "   ausgabe.uuid FROM ChecklistenAntwort antwort " +
        "       JOIN Checkliste cl ON antwort.checklisteUuid = cl.uuid " +
        "       JOIN ChecklistenAusgabe ausgabe ON ausgabe.checklisteUuid = cl.uuid " +
        "WHERE antwort.value IS NOT null  AND ausgabe.uuid in(:ausgabeUuids) " +
        "GROUP BY ausgabe.uuid " +
        ")" +
        " AS antwortCount ON antwort.checklisteUuid = antwortCount.uuid " +
        "WHERE co.ausgabeUuid in (:ausgabeUuids)"
    )
    /**
     * The vararg is expanded into both IN lists, so the same Ausgaben filter the rows and the
     * answer count. Only answers with a non-null value are counted. Grouping ChecklistenData by
     * checklistUuid gives at most one header JSON per checklist.
     */
    abstract fun getAllForWartungWithAnsweredCount(vararg ausgabeUuids: String?): Flow<List<ChecklisteWithAnsweredQuestionCount>>

    @Query("SELECT * FROM Checkliste WHERE uuid=:uuid")
    abstract override fun get(uuid: String): LiveData<Checkliste?>

    @Query("SELECT * FROM Checkliste WHERE uuid=:uuid")
    abstract override fun getBlocking(uuid: String): Checkliste?

    @Query("DELETE FROM Checkliste WHERE uuid=:uuid")
    abstract override fun deleteBlocking(uuid: String): Int

    /**
     * Returns the number of deleted rows. Answers are removed separately through
     * ChecklistenAntwortDao.deleteByChecklistUuidsBlocking.
     */
    @Query("DELETE FROM Checkliste WHERE uuid in (:checklistUuids)")
    abstract fun deleteByChecklistUuidsBlocking(checklistUuids: List<String?>?): Int
}
