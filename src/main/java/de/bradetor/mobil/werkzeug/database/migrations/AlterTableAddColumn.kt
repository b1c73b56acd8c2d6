package de.bradetor.mobil.werkzeug.database.migrations

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Used to migrate a entity. Will recreate the table with newly provided columns.
 *
 */
internal abstract class AlterTableAddColumn(private val db: SupportSQLiteDatabase, private val table: String) {
    /**
     * Rebuilds the table in place. Every column of the old table must exist in the new one,
     * because each row is copied with all of its columns.
     */
    fun run() {
        db.execSQL("PRAGMA foreign_keys=off")

        var cursor: Cursor? = null
        try {
            // The rename must come first. Otherwise CREATE TABLE IF NOT EXISTS in createTable
            // would keep the old table.
            db.execSQL("ALTER TABLE $table RENAME TO temp_$table")
            createTable(db)

            val selectQuery = "SELECT * FROM temp_$table"
            cursor = db.query(selectQuery)

            val values = ContentValues()

            while (cursor.moveToNext()) {
                // The same ContentValues is reused, so it is emptied for each row.
                values.clear()
                DatabaseUtils.cursorRowToContentValues(cursor, values)
                migrateRow(values)
                // A conflict aborts the insert. Any failed row throws, and that fails the whole
                // migration.
                val rowid = db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
                if (rowid < 1) {
                    throw IllegalStateException("Could not migrate row: " + DatabaseUtils.dumpCurrentRowToString(cursor))
                }
            }
            db.execSQL("DROP TABLE temp_$table")
            // The old indices moved with the renamed table and were dropped with it, so they are
            // recreated only after the drop, under the same names.
            createIndex(db)
        } finally {
            cursor?.close()
            // Runs in finally so foreign keys are switched back on even when a row fails.
            db.execSQL("PRAGMA foreign_keys=on")
        }
    }

    /**
     * Create table with new columns.
     */
    abstract fun createTable(db: SupportSQLiteDatabase)

    /**
     * Use to set default values for the new columns
     *
     * @param values row data with all existing columns.
     */
    abstract fun migrateRow(values: ContentValues)

    /**
     * Don't forget to create the missing indices.
     */
    abstract fun createIndex(db: SupportSQLiteDatabase)
}
