/*
 * Room entity that keeps a whole ChecklistenTemplateDTO as one record, keyed by a random UUID
 * created when the object is built.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenTemplateDTO
import java.util.UUID

@Entity
class ChecklistenData(
        var data: ChecklistenTemplateDTO
) : BaseEntity {

        @PrimaryKey
        override var uuid: String = UUID.randomUUID().toString()
}
