package de.bradetor.mobil.commons.datapool

import android.database.Cursor

/**
 * One data source of the [Datapool], reached under the path [id].
 */
abstract class DatapoolHandler(val id: String) {

    abstract fun query(projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor
}
