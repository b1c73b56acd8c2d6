/*
 * A process entity with a number, a label and a type, compared by uuid alone, with a display
 * string built from its label and type.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

import java.util.UUID

class Vorgang : BaseEntity
{
    var nummer: String? = null
    var bezeichnung: String? = null

    var typ: VorgangTyp? = null

    override var uuid = UUID.randomUUID().toString()

    /**
     * Zwei Vorgänge sind gleich, wenn ihre UUID übereinstimmt.
     **/
    override fun equals(other: Any?): Boolean
    {
        if (other !is Vorgang)
            return false
        return this.uuid == other.uuid
    }

    override fun hashCode(): Int = uuid.hashCode()
}

/**
 * The type name is lowercased and its first letter is capitalized, so a type named REPARATUR shows
 * as "Reparatur".
 */
fun Vorgang.displayValue(): String = "$bezeichnung (${typ?.name?.toLowerCase()?.capitalize()})"
