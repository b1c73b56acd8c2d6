/*
 * Kategorie entities act as filter chips of type KATEGORIEN, titled by bezeichnung (empty when
 * null) and keyed by uuid.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.gears.service.FilterChip
import de.bradetor.mobil.werkzeug.gears.service.FilterTypes
import java.util.UUID

class Kategorie : BaseEntity, FilterChip {

    override var uuid: String = UUID.randomUUID().toString()

    var bezeichnung: String? = null

    override val type: FilterTypes get() = FilterTypes.KATEGORIEN

    override val title: String get() = bezeichnung.orEmpty()

    override val key: String get() = uuid

    /**
     * Equal only to an object of the exact same class with matching uuid and bezeichnung; two null
     * bezeichnung values count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val kategorie = other as Kategorie
        if (uuid != kategorie.uuid) return false
        if (bezeichnung != kategorie.bezeichnung) return false
        return true
    }

    /**
     * Combines the same two fields as equals, with a null bezeichnung hashing as 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (bezeichnung?.hashCode() ?: 0)
        return result
    }
}
