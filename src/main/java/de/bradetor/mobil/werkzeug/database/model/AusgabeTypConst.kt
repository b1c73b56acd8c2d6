/*
 * Integer compile-time constants with the same values as AusgabeTyp's ordinals.
 */
package de.bradetor.mobil.werkzeug.database.model

object AusgabeTypConst {
    const val AUSLEIHE = 0
    const val RESERVIERUNG = 1
    const val WARTUNG = 2
    const val INVENTUR = 3
}
