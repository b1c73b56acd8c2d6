/*
 * MandantProfil is an entity with a random uuid; mandantBezeichnung, monteurId and aktiv all start
 * as null, so aktiv has three states.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

class MandantProfil : BaseEntity {

    override var uuid = UUID.randomUUID().toString()

    var mandantBezeichnung: String? = null
    var monteurId: String? = null
    var aktiv: Boolean? = null
}
