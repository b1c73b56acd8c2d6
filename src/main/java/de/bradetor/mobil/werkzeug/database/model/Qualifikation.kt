/*
 * Qualifikation is an entity with a random uuid and a bezeichnung that stays null until set.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

class Qualifikation : BaseEntity {

    override var uuid: String = UUID.randomUUID().toString()

    var bezeichnung: String? = null
}
