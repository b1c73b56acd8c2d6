package de.bradetor.mobil.werkzeug.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key stores each interval–template pair only once. The separate indices serve
 * lookups from either side.
 */
@Entity(
    primaryKeys = ["wartungs_intervall_uuid", "checklisten_template_uuid"],
    indices = [
        Index(value = ["wartungs_intervall_uuid"]),
        Index(value = ["checklisten_template_uuid"]),
    ],
)
class WartungsintervallChecklistenTemplateJoin(
    @ColumnInfo(name = "wartungs_intervall_uuid")
    var wartungsIntervallUuid: String,

    @ColumnInfo(name = "checklisten_template_uuid")
    var checklistenTemplateUuid: String,
)
