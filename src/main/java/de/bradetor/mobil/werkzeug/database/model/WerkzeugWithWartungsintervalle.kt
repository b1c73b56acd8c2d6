/*
 * Room result type holding a Werkzeug and every full Wartungsintervall whose werkzeugUuid equals
 * its uuid.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class WerkzeugWithWartungsintervalle (
    @Embedded
    val werkzeug: Werkzeug,
    @Relation(parentColumn = "uuid", entityColumn = "werkzeugUuid")
    val wartungsintervalle: List<Wartungsintervall>
)
