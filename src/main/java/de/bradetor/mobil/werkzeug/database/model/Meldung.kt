/*
 * Meldung is a data-class entity, so equality covers every field including uuid; referenzAusgabe
 * defaults to null and wasRead to false.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID
import org.joda.time.DateTime

data class Meldung(
        override var uuid: String = UUID.randomUUID().toString(),
        val bezeichnung: String,
        val zeitpunkt: DateTime,
        val text: String,
        val referenzAusgabe: String? = null,
        val wasRead: Boolean = false
) : BaseEntity
