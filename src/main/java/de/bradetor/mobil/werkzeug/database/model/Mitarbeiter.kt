/*
 * Mitarbeiter entities are equal by uuid alone, and their name parts are joined for display.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID

class Mitarbeiter : BaseEntity {

    override var uuid: String = UUID.randomUUID().toString()

    var name: String? = null

    var vorname: String? = null

    /**
     * Joins vorname and name with a space; with both null the result is a single space.
     */
    val fullname get() = "${vorname.orEmpty()} ${name.orEmpty()}"

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Mitarbeiter -> false
            else -> uuid == other.uuid
        }
    }

    override fun hashCode(): Int = uuid.hashCode()
}
