/*
 * Generic repository over a BaseCrudDao: uuid reads and deletes go straight to the DAO, while
 * table-wide and bulk deletes are built as raw SQL against the table named after the entity class.
 */
package de.bradetor.mobil.commons.sync.changesets.database.repository

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

import kotlin.reflect.KClass

open class BaseRepository<T : BaseEntity>(open val dao: BaseCrudDao<T>, protected val entityClass: KClass<T>) {

    fun get(uuid: String): LiveData<T?> {
        return dao.get(uuid)
    }

    fun getBlocking(uuid: String?): T? {
        return uuid?.let { dao.getBlocking(uuid) }
    }

    fun deleteBlocking(uuid: String): Boolean {
        return dao.deleteBlocking(uuid) != 0
    }

    fun deleteAllBlocking() {
        val query = SimpleSQLiteQuery("DELETE FROM $tableName")
        dao.rawUpdateOrDelete(query)
    }

    fun deleteByUuidsBlocking(uuidCollection: Collection<String>): Int {
        // each uuid becomes an escaped SQL string literal
        val uuids = uuidCollection.joinToString(", ") { "'${it.replace("'", "''")}'" }
        // For the Change entity and uuids a and b this runs DELETE FROM Change WHERE uuid IN ('a',
        // 'b') and returns the rows removed.
        val query = SimpleSQLiteQuery("DELETE FROM $tableName WHERE uuid IN ($uuids)")
        return dao.rawUpdateOrDelete(query)
    }

    open fun save(value: T?): String {
        // Tries an update first and inserts only if no row changed; returns the uuid if either
        // step wrote, else an empty string, also for null.
        return if (value?.run {
                    dao.updateRow(this) > 0 || dao.insert(this) > 0
                } == true)
            value.uuid
        else ""
    }

    fun update(value: T?) {
        value?.run {
            dao.updateRow(this)
        }
    }

    val tableName: String
        get() = entityClass.java.simpleName
}
