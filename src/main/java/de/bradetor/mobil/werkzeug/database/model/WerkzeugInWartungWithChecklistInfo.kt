/*
 * Describes a tool in maintenance under one Ausgabe, with checklist counts, the next relevant
 * date, internerPruefer and an optional Mitarbeiter, and derives a display text of open
 * checklists. Equality and hash use only uuid and ausgabeUuid, so two rows that differ only in
 * counts, dates or names count as the same item.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBildUuid
import org.joda.time.LocalDate

data class WerkzeugInWartungWithChecklistInfo(
    val uuid: String,
    val bezeichnung: String,
    val inventarnummer: String,
    val ausgabeUuid: String,
    val checklistCount: Int,
    val notFullyAnsweredChecklistCount: Int,
    val relevantNextDate: LocalDate,
    val internerPruefer: String?,
    override val bildUuid: String?,
    override val mitarbeiter: Mitarbeiter?

): WerkzeugWithBildUuid, WithMitarbeiterName {
    val status = Status(false, AusgabeTyp.WARTUNG)
    /**
     * Fixed at construction: with 2 open out of 5 it reads "2 von 5 offen".
     */
    val checklisten = "$notFullyAnsweredChecklistCount von $checklistCount offen"

    // Identity is defined by the tool and the issue only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WerkzeugInWartungWithChecklistInfo

        if (uuid != other.uuid) return false
        if (ausgabeUuid != other.ausgabeUuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + ausgabeUuid.hashCode()
        return result
    }
}
