/*
 * Serves one table of a SupportSQLiteDatabase as a data source, with the handler's id as the table
 * name.
 */
package de.bradetor.mobil.commons.datapool

import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import androidx.sqlite.db.SupportSQLiteDatabase

open class SqliteSupportTableHandler(
        table: String,
        private val database: SupportSQLiteDatabase
) : DatapoolHandler(table) {

    override fun query(projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val builder = SQLiteQueryBuilder()
        builder.tables = id
        // A null projection selects all columns, and grouping, having and limit are never set.
        val sql = builder.buildQuery(projection, selection, null, null, sortOrder, null)
        return database.query(sql, selectionArgs ?: emptyArray())
    }
}
