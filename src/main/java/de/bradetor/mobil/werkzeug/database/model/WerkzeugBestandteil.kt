package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

/**
 * A part of the tool parentWerkzeugUuid. A part that is a tool of its own names it in
 * referencedWerkzeugUuid.
 */
data class WerkzeugBestandteil(
    override var uuid: String = UUID.randomUUID().toString(),
    val parentWerkzeugUuid: String,
    val referencedWerkzeugUuid: String?,
    val menge: Int,
    val bezeichnung: String,
) : BaseEntity
