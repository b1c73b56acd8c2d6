package de.bradetor.mobil.commons.sync.changesets.database

import androidx.room.RoomDatabase

/**
 * Room generates the implementation, so the DAO is reached only through changeDao().
 */
abstract class ChangesetDatabase : RoomDatabase() {
    abstract fun changeDao(): ChangeDao
}
