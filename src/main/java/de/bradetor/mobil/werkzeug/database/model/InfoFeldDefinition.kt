/*
 * Describes an info field with a label, optional content, an optional InfoFeldDefinitionTyp and an
 * optional content UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

import java.util.UUID

class InfoFeldDefinition: BaseEntity {
    /**
     * Each instance starts with a fresh random UUID.
     */
    override var uuid: String = UUID.randomUUID().toString()
    var bezeichnung: String = ""
    var inhalt: String? = null
    var typ: InfoFeldDefinitionTyp? = null
    var feldInhaltUuid: String? = null
}
