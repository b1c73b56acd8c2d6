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
     * Returns the checklists of the given Ausgabe. The LiveData
     * emits again whenever the queried tables change.
     */
    @Query("SELECT * FROM Checkliste WHERE ausgabeUuid = :ausgabeUuid")
    abstract fun getAllForWartung(ausgabeUuid: String): LiveData<List<Checkliste>>
    
    /**
     * Runs the same query as getAllForWartung synchronously. Room rejects calls on the main thread
     * unless the database allows them.
     */
    @Query("SELECT * FROM Checkliste WHERE ausgabeUuid = :ausgabeUuid")
    abstract fun getAllForWartungBlocking(ausgabeUuid: String): List<Checkliste>

    /**
     * PENDING (1), SYNCING (2) and FAILED (4) count as in progress, and PENDING counts as pending
     * (see getAllPendingBlocking).
     */
    @get:Query("SELECT * FROM Checkliste WHERE sync_state IN (1, 2, 4)")
    abstract val allInSyncProgress: LiveData<List<Checkliste>?>?

    @Query("SELECT * FROM Checkliste WHERE sync_state = 1")
    abstract fun getAllPendingBlocking(): MutableList<Checkliste?>?

    @Query(
        "SELECT *, (SELECT count(*) FROM (" +
        "SELECT count(*) - sum(CASE WHEN coalesce(checkboxValue, comboboxValue, textValue, nummernValue, datumValue) IS NOT NULL THEN 1 ELSE 0 END) as openAnswerCount " +
        "FROM ChecklistenAntwort WHERE checklisteUuid IS Checkliste.uuid GROUP BY zeileUuid" +
        ") WHERE openAnswerCount = 0) AS answeredQuestionCount " +
        "FROM Checkliste WHERE ausgabeUuid IN (:ausgabeUuids)"
    )
    /**
     * A line counts as answered when every answer of that line holds a value; the count is per
     * checklist of the given Ausgaben.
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
