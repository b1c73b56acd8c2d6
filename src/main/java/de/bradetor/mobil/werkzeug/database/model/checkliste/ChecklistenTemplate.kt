/*
 * Room entity for a checklist template with its label, row count and dataUuid. Its key is an empty
 * string unless a uuid is passed.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

@Entity
open class ChecklistenTemplate(
    @PrimaryKey
    override var uuid: String = ""
) : BaseEntity {

    var dataUuid: String = ""

    var bezeichnung: String = ""

    var anzahlZeilen = 0
}
