package de.bradetor.mobil.werkzeug.database.model

import org.joda.time.LocalDate

/**
 * ResolvedWartungsIntervall ist ein Hilfsobjekt um mit den Informationen von WartungsIntervallTyp
 * und WartungsIntervall zu arbeiten.
 *
 * Es enthält außerdem, ob eine Verantwortlichkeit für die App besteht.
 *
 * Es ist außerdem für die Ansicht gedacht, daher ist es auch immutable.
 */
data class ResolvedWartungsIntervall(
    val uuid: String,
    val bezeichnung: String,
    val nextDate: LocalDate?,
    val internerPruefer: String?,
    val zustaendig: Boolean
)
