/*
 * Contract for entities identified by a mutable string uuid.
 */
package de.bradetor.mobil.commons.sync.changesets.database.model

interface BaseEntity {
    var uuid: String
}
