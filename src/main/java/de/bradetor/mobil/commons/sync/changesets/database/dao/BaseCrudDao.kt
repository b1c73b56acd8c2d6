/*
 * Base DAO adding uuid lookups, a conflict-ignoring update and a raw statement runner to CrudDao;
 * updateRow returns the count of updated rows, which BaseRepository.save uses to decide on an
 * insert.
 */
package de.bradetor.mobil.commons.sync.changesets.database.dao

import androidx.lifecycle.LiveData
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery

import de.velvorio.ms.util.trampolin.room.CrudDao

interface BaseCrudDao<T> : CrudDao<T> {

    fun get(uuid: String): LiveData<T?>

    fun getBlocking(uuid: String): T?

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateRow(value: T): Int

    fun deleteBlocking(uuid: String): Int

    @RawQuery
    fun rawUpdateOrDelete(statement: SimpleSQLiteQuery): Int
}
