package de.bradetor.mobil.werkzeug.database.model

/**
 * A null typ renders as "(null)"; BESTELLUNG renders as "(Bestellung)".
 */
fun Vorgang.displayValue(): String = "$bezeichnung (${typ?.name?.toLowerCase()?.capitalize()})"
