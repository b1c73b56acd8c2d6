/*
 * Room result type pairing an embedded Werkzeug with the uuid of every Wartungsintervall row whose
 * werkzeugUuid matches its uuid.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class WerkzeugWithWartungsintervallUuids (
    @Embedded
    val werkzeug: Werkzeug,
    @Relation(
        entity = Wartungsintervall::class, parentColumn = "uuid", entityColumn = "werkzeugUuid",
        projection = arrayOf("uuid")
    )
    val wartungsintervallUuids: List<String>
)
