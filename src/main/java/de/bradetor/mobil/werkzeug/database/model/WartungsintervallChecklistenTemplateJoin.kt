/*
 * Room join entity that links a Wartungsintervall uuid to a checklistenTemplateUuid, many-to-many.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key rejects a duplicate pair, and each column has its own index for lookups from
 * either side.
 */
@Entity(
    primaryKeys = ["wartungsIntervallUuid", "checklistenTemplateUuid"],
    indices = [
        Index(value = ["wartungsIntervallUuid"]),
        Index(value = ["checklistenTemplateUuid"]),
    ],
)
class WartungsintervallChecklistenTemplateJoin(
    @ColumnInfo(name = "wartungsIntervallUuid")
    var wartungsIntervallUuid: String,

    @ColumnInfo(name = "checklistenTemplateUuid")
    var checklistenTemplateUuid: String,
)
