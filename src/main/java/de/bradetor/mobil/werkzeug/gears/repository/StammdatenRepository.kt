package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

/**
 * Maps each entity by its uuid. When uuids repeat, the last entity wins.
 */
internal fun <T : BaseEntity> Collection<T>.byUuid() = associateBy(BaseEntity::uuid)
