/*
 * Room result type with an embedded Werkzeug and the uuids of its Wartungsintervall rows, plus an
 * ausgabeUuid column that the query must also select.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class WerkzeugWithWartungsintervallUuidsAndAusgabeUuid (
    val ausgabeUuid: String,
    @Embedded
    val werkzeug: Werkzeug,
    @Relation(
        entity = Wartungsintervall::class, parentColumn = "uuid", entityColumn = "werkzeugUuid",
        projection = arrayOf("uuid")
    )
    val wartungsintervallUuids: List<String>
)
