/*
 * Room entity recording one pending change: the affected row's uuid, the subject it belongs to and
 * its change type.
 */
package de.bradetor.mobil.commons.sync.changesets.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import de.bradetor.mobil.commons.sync.changesets.ChangeType
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

@Entity
data class Change(
        @PrimaryKey(autoGenerate = false)
        override var uuid: String,
        val subject: String,
        val type: ChangeType
        ) : BaseEntity
