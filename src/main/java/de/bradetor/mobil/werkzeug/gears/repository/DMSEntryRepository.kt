/*
 * Exposes DMSEntry records from DMSEntryDao, as LiveData for observers or as plain lists and
 * single entries for blocking callers. getAll and getAllBlocking run the same raw query over the
 * whole DMSEntry table, while the other lookups forward to dedicated DAO methods.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import javax.inject.Inject

class DMSEntryRepository @Inject constructor(
    private val dmsEntryDao: DMSEntryDao
) : BaseRepository<DMSEntry>(dmsEntryDao, DMSEntry::class) {

    fun getAll() : LiveData<List<DMSEntry>> =
        dmsEntryDao.getList(SimpleSQLiteQuery("SELECT * FROM DMSEntry"))

    fun getAllBlocking() : List<DMSEntry> =
        dmsEntryDao.getListBlocking(SimpleSQLiteQuery("SELECT * FROM DMSEntry"))

    fun getAllPendingBlocking(): List<DMSEntry> =
        dmsEntryDao.getAllPendingBlocking()

fun getAllInSyncProgress() : LiveData<List<DMSEntry>> =
    dmsEntryDao.getAllInSyncProgress()

    fun getBlocking(uuid: String?, dokumentenEintragID: String?): DMSEntry? {
        // Returns null without querying the DAO when either key is null, because the DAO lookup
        // takes both keys as non-null.
        if (uuid == null || dokumentenEintragID == null) return null

        return dmsEntryDao.getBlocking(uuid, dokumentenEintragID)
    }

}
