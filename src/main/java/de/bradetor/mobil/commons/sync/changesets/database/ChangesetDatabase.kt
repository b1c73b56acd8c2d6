/*
 * Room database holding only the Change table at schema version 1, with ChangeType columns handled
 * by ChangeTypeConverter.
 */
package de.bradetor.mobil.commons.sync.changesets.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Change::class], version = 1)
@TypeConverters(ChangeTypeConverter::class)
abstract class ChangesetDatabase : RoomDatabase() {
    abstract fun changeDao(): ChangeDao
}
