/*
 * Lagerort entities act as filter chips of type LAGERORT and can be sorted, using pfad as the
 * title and uuid as the key.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.gears.service.FilterChip
import de.bradetor.mobil.werkzeug.gears.service.FilterTypes
import java.util.UUID

class Lagerort : BaseEntity, Comparable<Lagerort>, FilterChip {

    override var uuid: String = UUID.randomUUID().toString()

    var bezeichnung: String? = null

    var beschreibung: String? = null

    /**
     * Pfad zum Lagerort
     */
    var pfad: String? = null

    var scanCodes: MutableList<String>? = null

    /**
     * Equal only to another Lagerort with the same uuid; null or any other type gives false.
     */
    override fun equals(other: Any?) = key == (other as? Lagerort)?.key

    /**
     * Orders by pfad text, so two locations can tie in ordering while staying unequal.
     */
    override fun compareTo(other: Lagerort) = title.compareTo(other.title)

    override fun hashCode() = uuid.hashCode()

    override val type get() = FilterTypes.LAGERORT

    override val title get() = pfad.orEmpty()

    override val key get() = uuid
}
