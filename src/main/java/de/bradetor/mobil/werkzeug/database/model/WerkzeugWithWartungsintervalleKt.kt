/*
 * Folds flat Werkzeug and Wartungsintervall join rows into one WerkzeugWithWartungsintervalle per
 * distinct Werkzeug.
 */
@file:JvmName("WerkzeugWithWartungsintervalleKt")

package de.bradetor.mobil.werkzeug.database.model

/**
 * Grouping relies on Werkzeug equality and keeps the order in which tools first appear, as well as
 * the row order within each group.
 */
fun Iterable<WerkzeugWithWartungsintervallRow>.toWerkzeugWithWartungsintervalle(): List<WerkzeugWithWartungsintervalle> = this
    .groupBy { it.werkzeug }
    .map {
        WerkzeugWithWartungsintervalle(werkzeug = it.key, wartungsintervalle = it.value.map { row -> row.wartungsintervall })
    }
