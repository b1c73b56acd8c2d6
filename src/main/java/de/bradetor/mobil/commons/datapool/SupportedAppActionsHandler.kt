/*
 * Publishes the given app actions as a one-column cursor under the id supportedAppActions.
 */
package de.bradetor.mobil.commons.datapool

import android.database.Cursor
import android.database.MatrixCursor
import de.bradetor.mobil.commons.actions.AppAction

class SupportedAppActionsHandler(

        private val supportedAppActions: List<AppAction>

) : DatapoolHandler("supportedAppActions") {

    /**
     * Projection, selection, arguments and sort order are ignored. Rows follow list order, and an
     * empty list yields zero rows.
     */
    override fun query(projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("url"))
        supportedAppActions.forEach { appAction ->
            cursor.addRow(arrayOf(appAction.url))
        }
        return cursor
    }
}
