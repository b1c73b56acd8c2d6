/*
 * Builds the same query as the SupportSQLiteDatabase variant, but runs it on a framework
 * SQLiteDatabase with the handler's id as the table name.
 */
package de.bradetor.mobil.commons.datapool

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder

open class SqliteTableHandler(
        table: String,
        private val database: SQLiteDatabase
) : DatapoolHandler(table) {

    override fun query(projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val builder = SQLiteQueryBuilder()
        builder.tables = id
        val sql = builder.buildQuery(projection, selection, null, null, sortOrder, null)
        // rawQuery accepts null selectionArgs, so they pass through unchanged.
        return database.rawQuery(sql, selectionArgs)
    }
}
