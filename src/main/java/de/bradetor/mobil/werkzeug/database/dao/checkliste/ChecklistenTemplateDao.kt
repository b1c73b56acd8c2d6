package de.bradetor.mobil.werkzeug.database.dao.checkliste

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplateWithIntervall
import kotlinx.coroutines.flow.Flow

@Dao
interface ChecklistenTemplateDao : BaseCrudDao<ChecklistenTemplate> {
    @Query("SELECT * FROM ChecklistenTemplate nt")
    abstract fun getAll(): LiveData<List<ChecklistenTemplate>>

    @Query(
        "SELECT * FROM ChecklistenTemplate ct " +
                "LEFT JOIN Wartungsintervall wi on ( ' ' || ct.bezeichnung like ( '% ' || wi.bezeichnung || ' %') or ' ' || ct.bezeichnung like ( wi.bezeichnung || ' %') OR ' ' || ct.bezeichnung like ( '% ' || wi.bezeichnung)) " +
                "WHERE wi.uuid IN (:wartungsintervalle)"
    )
    /**
     * A space is put before the template name, so an interval name matches only as a whole word.
     * Interval "jährlich" matches "Prüfung jährlich" but not "halbjährlich". Because the WHERE
     * tests a wi column, templates without a matching interval are dropped. A template that
     * matches two intervals appears twice.
     */
    abstract fun getTemplatesForWartungsintervalle(wartungsintervalle: List<String>): Flow<List<ChecklistenTemplateWithIntervall>>

    @Query("SELECT * FROM ChecklistenTemplate WHERE uuid=:uuid")
    abstract override fun get(uuid: String): LiveData<ChecklistenTemplate?>

    @Query("SELECT * FROM ChecklistenTemplate WHERE uuid=:uuid")
    abstract override fun getBlocking(uuid: String): ChecklistenTemplate?

    @Query("DELETE FROM ChecklistenTemplate WHERE uuid=:uuid")
    abstract override fun deleteBlocking(uuid: String): Int
}
