/*
 * A search word entity that carries a label and a random uuid, and that also serves as a filter
 * chip of the search words type. The chip's title is the label, and its key is the uuid.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.gears.service.FilterChip
import de.bradetor.mobil.werkzeug.gears.service.FilterTypes

import java.util.UUID

/**
 * Suchwörter werden im Projekt dazu verwendet um Dinge die man findet wenigstens grob zu kategorisieren
 */
class Suchwort : BaseEntity, FilterChip
{
    var bezeichnung: String? = null

    override var uuid: String = UUID.randomUUID().toString()


    /* *********************************************************************************************
     *
     * Implementierung FilterChip
     *
     ***********************************************************************************************/

    override val type: FilterTypes
        get() = FilterTypes.SUCHWOERTER

    // A missing label is shown as an empty chip title.
    override val title: String
        get() = bezeichnung ?: ""

    // Filter selection matches by uuid, so renaming a search word keeps it selected.
    override val key: String
        get() = uuid
}
