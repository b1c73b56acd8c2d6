/*
 * Room access to InfoFeldInhalt that fulfils both the BaseCrudDao contract and DocumentDao.
 * DocumentDao's two raw-query methods accept SQL that is built at runtime instead of fixed in an
 * annotation.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import de.velvorio.ms.util.schnipsel.database.DocumentDao
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt

@Dao
interface InfoFeldInhaltDao : BaseCrudDao<InfoFeldInhalt>, DocumentDao<InfoFeldInhalt> {

    /**
     * Selects the whole row, the same columns as getBlocking.
     */
    @Query("SELECT * FROM InfoFeldInhalt WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<InfoFeldInhalt?>

    /**
     * observedEntities makes Room re-run the raw query when InfoFeldInhalt changes, since Room
     * cannot derive the observed tables from runtime SQL. The supplied query must select columns
     * that map onto InfoFeldInhalt.
     */
    @RawQuery(observedEntities = [InfoFeldInhalt::class])
    override fun get(query: SupportSQLiteQuery): LiveData<InfoFeldInhalt?>

    @RawQuery(observedEntities = [InfoFeldInhalt::class])
    override fun getList(query: SupportSQLiteQuery): LiveData<List<InfoFeldInhalt>>

    @Query("DELETE FROM InfoFeldInhalt WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    @Query("SELECT * FROM InfoFeldInhalt WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): InfoFeldInhalt?
}
