/*
 * The four Ausgabe kinds; their ordinals 0 to 3 match AusgabeTypConst.
 */
package de.bradetor.mobil.werkzeug.database.model

enum class AusgabeTyp {
    AUSLEIHE,
    RESERVIERUNG,
    WARTUNG,
    INVENTUR
}
