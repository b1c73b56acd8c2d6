/*
 * Holds one row of the planned-maintenance list; its Priority serves as the header key that groups
 * rows in GeplanteWartungListViewModel's adapter.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.WithMitarbeiterName
import org.joda.time.LocalDate

/**
 * Equality over all fields is what the view model uses when it toggles and looks up selected
 * items.
 */
data class WerkzeugGeplanteWartungItem(
    val uuid: String,
    val priority: Priority,
    override val bildUuid: String?,
    val nextDate: LocalDate,
    val bezeichnung: String,
    val inventarnummer: String,
    val internerPruefer: String,
    override val mitarbeiter: Mitarbeiter?,
    val resolvedStatus: Status,
): WerkzeugWithBildUuid, WithMitarbeiterName {
    enum class Priority {
        FAELLIG,
        ANSTEHEND,
        ;

        fun lineOne(): String =
            when (this) {
                FAELLIG -> "Fällige Wartungen"
                ANSTEHEND -> "Anstehende Wartungen"
            }

        fun lineTwo(): String =
            when (this) {
                // An empty second line makes hasLineTwo return false for FAELLIG.
                FAELLIG -> ""
                ANSTEHEND -> "(Fällig innerhalb von 60 Tagen)"
            }

        /**
         * isNotBlank also treats text made only of whitespace as having no second line.
         */
        fun hasLineTwo(): Boolean = lineTwo().isNotBlank()
    }
}
