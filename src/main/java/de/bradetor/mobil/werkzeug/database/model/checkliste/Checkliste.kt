/*
 * Room entity for one checklist, linked by UUID strings to an ausgabe, a template and a
 * wartungsintervall, and carrying its row count and label.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

@Entity
open class Checkliste(
    var ausgabeUuid: String,
    var templateUuid: String,
    var wartungsintervallUuid: String
) : BaseEntity {

    @PrimaryKey
    override var uuid: String = UUID.randomUUID().toString()

    var dataUuid: String = ""

    var anzahlZeilen = 0

    var bezeichnung: String = ""

    /**
     * Room stores the SyncData fields as columns of this table, each named with the sync_ prefix.
     */
    @Embedded(prefix = "sync_")
    var syncData: SyncData = SyncData()
}
