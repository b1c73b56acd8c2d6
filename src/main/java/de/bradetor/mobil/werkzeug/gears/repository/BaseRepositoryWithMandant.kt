/*
 * Maintains a Mandant join table that links entities of type T to Mandant UUIDs, on top of the
 * generic BaseRepository. The join table name and its entity column name are derived once from
 * tableName. Inserts go directly through the writable SQLite database, while deletes run raw SQL
 * through dao.rawUpdateOrDelete. Each link and unlink method returns a count.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SimpleSQLiteQuery
import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.AppDatabase
import org.apache.commons.lang3.StringUtils
import kotlin.reflect.KClass

open class BaseRepositoryWithMandant<T: BaseEntity>(dao: BaseCrudDao<T>, entityClass: KClass<T>, private val db: AppDatabase) :
        BaseRepository<T>(dao, entityClass) {

    /**
     * Names the entity column in the join table; for a tableName of "Werkzeug" this gives
     * "werkzeugUuid".
     */
    private val joinField = StringUtils.uncapitalize(tableName) + "Uuid"
    /**
     * For a tableName of "Werkzeug" this gives "MandantWerkzeugJoin".
     */
    private val joinTable = "Mandant$tableName" + "Join"

     fun linkToMandant(entity: T, vararg mandantUuids: String): Int =
        linkToMandant(entity.uuid, *mandantUuids)

    /**
     * Inserts one join row per Mandant UUID and returns how many were counted. An empty vararg
     * returns 0.
     */
    fun linkToMandant(entityUuid: String, vararg mandantUuids: String): Int {
        var result = 0
        for (mandantUuid in mandantUuids) {
            val values = ContentValues(2)
            values.put("mandantUuid", mandantUuid)
            values.put(joinField, entityUuid)
            try {
                // An insert that returns a row id of zero or less is skipped by continue and not
                // counted.
                if (db.openHelper.writableDatabase.insert(joinTable, 0, values) <= 0) {
                    continue
                }
            } catch (e: SQLiteConstraintException) {
                // Nothing to do here..
            }
            // A SQLiteConstraintException is swallowed and control falls through to here, so that
            // Mandant is still counted.
            result++
        }
        return result
    }


    fun unlinkFromMandant(entity: T, vararg mandantUuids: String): Int =
        unlinkFromMandant(entity.uuid, *mandantUuids)



    fun unlinkFromMandant(entityUuid: String, vararg mandantUuids: String): Int {
        var result = 0

        for (mandantUuid in mandantUuids) {
            val query = SimpleSQLiteQuery(
                "DELETE FROM $joinTable WHERE mandantUuid = ? AND $joinField = ?",
                arrayOf(mandantUuid, entityUuid)
            )
            // Runs one DELETE per Mandant UUID and sums the affected rows returned by each.
            result += dao.rawUpdateOrDelete(query)
        }

        return result
    }

    /**
     * Entfernt alle Mandantenverknüpfungen von [entity]
     */
    fun unlinkFromEveryMandant(entity: T): Int =
        unlinkFromEveryMandant(entity.uuid)


    fun unlinkFromEveryMandant(vararg entityUuids: String): Int {
        // Builds one placeholder per UUID, bound in order from entityUuids. For example, three
        // UUIDs give "?, ?, ?" and the whole delete runs as a single statement.
        val whereClauseParameters = entityUuids.joinToString(", ") { "?" }

        val query = SimpleSQLiteQuery(
            "DELETE FROM $joinTable WHERE $joinField in ($whereClauseParameters)", entityUuids
        )

        return dao.rawUpdateOrDelete(query)
    }


}
