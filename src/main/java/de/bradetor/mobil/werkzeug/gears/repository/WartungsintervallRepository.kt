/*
 * Reads Wartungsintervall rows and manages their links to checklist templates through
 * WartungsintervallDao, on top of BaseRepository. Linking inserts one join row per template UUID
 * and skips SQLite constraint violations. Unlinking deletes one join row per UUID and adds up what
 * the DAO returns. The linked template UUIDs can be read back with a blocking query.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.WartungsintervallDao
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall
import de.bradetor.mobil.werkzeug.database.model.WartungsintervallChecklistenTemplateJoin
import javax.inject.Inject

class WartungsintervallRepository @Inject constructor(
    private val wartungsintervallDao: WartungsintervallDao
) : BaseRepository<Wartungsintervall>(wartungsintervallDao, Wartungsintervall::class) {
    fun getAll(): LiveData<List<Wartungsintervall>> = wartungsintervallDao.getAll()

    fun linkToChecklistenTemplate(
        wartungsintervallUuid: String,
        vararg checklistenTemplateUuids: String
    ): Int {
        // The counter counts attempted UUIDs, not inserted rows. Linking a and b when inserting b
        // raises SQLiteConstraintException still returns 2. Any other exception stops the loop,
        // and the links inserted before it stay in place.
        var counter = 0
        checklistenTemplateUuids.forEach {
            try {
                wartungsintervallDao.link(
                    WartungsintervallChecklistenTemplateJoin(
                        wartungsIntervallUuid = wartungsintervallUuid,
                        checklistenTemplateUuid = it
                    )
                )
            } catch (e: SQLiteConstraintException) {
                // constraint violations are ignored, the entry still counts
            }
            ++counter
        }

        return counter
    }

    /**
     * Unlike linking, the result is the sum of the DAO's per-call return values, not the number of
     * UUIDs, and no exception is caught. With no UUIDs both methods return 0.
     */
    fun unlinkFromChecklistenTemplate(
        wartungsintervallUuid: String,
        vararg checklistenTemplateUuids: String
    ): Int =
        checklistenTemplateUuids.sumOf {
            wartungsintervallDao.unlink(
                WartungsintervallChecklistenTemplateJoin(
                    wartungsIntervallUuid = wartungsintervallUuid,
                    checklistenTemplateUuid = it
                )
            )
        }

    fun getLinkedChecklistenUuidsBlocking(wartungsIntervallUuid: String): List<String> =
        wartungsintervallDao.getLinkedChecklistenUuidsBlocking(wartungsIntervallUuid)
}
