/*
 * Room entity for the Zustand table, with a string uuid primary key and an optional bezeichnung.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

@Entity(tableName = "Zustand")
class Zustand : BaseEntity {
    @PrimaryKey
    @ColumnInfo(name="uuid")
    override var uuid: String = UUID.randomUUID().toString()

    @ColumnInfo(name="bezeichnung")
    var bezeichnung: String? = null
}
