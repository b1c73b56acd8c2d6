/*
 * Room entity that ties a bezeichnung, an optional nextDate and an optional internerPruefer to one
 * werkzeugUuid, with identity taken from its uuid column.
 */
package de.bradetor.mobil.werkzeug.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import org.joda.time.LocalDate
import java.util.UUID

/**
 * Each new instance gets a random UUID string unless one is passed, and the data-class copy()
 * keeps the source's uuid.
 */
@Entity
data class Wartungsintervall(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override var uuid: String = UUID.randomUUID().toString(),

    val bezeichnung: String = "",

    val nextDate: LocalDate? = null,

    @ColumnInfo(name = "internerPruefer")
    val internerPruefer: String? = null,

    @ColumnInfo(name = "werkzeugUuid")
    val werkzeugUuid: String,
) : BaseEntity {

    // Identity is based on the uuid only
    override fun equals(other: Any?): Boolean {
        // Two instances with the same uuid are equal even when bezeichnung, nextDate or other
        // fields differ.
        if (this === other) return true
        if (other !is Wartungsintervall) return false
        if (uuid != other.uuid) return false
        return true
    }

    /**
     * Uses only uuid, matching equals.
     */
    override fun hashCode(): Int = uuid.hashCode()
}
