/*
 * Entity base type that also carries mutable sync data.
 */
package de.bradetor.mobil.commons.database.model

import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

interface BaseEntityWithSyncData : BaseEntity {

    var syncData: SyncData
}
