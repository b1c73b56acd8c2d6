/*
 * Booking kinds with German display labels from toString, plus isAusgabe to split them into
 * outgoing and other bookings.
 */
package de.bradetor.mobil.werkzeug.util

enum class BuchungsTyp {
  ENTNAHME,
  RUECKNAHME,
  RESERVIERUNG,
  WARTUNG,
  UEBERGABE;

  /**
   * Labels do not always match the constant name: RUECKNAHME prints as "Rückgabe", UEBERGABE as
   * "Tausch".
   */
  override fun toString() = when (this) {
    ENTNAHME -> "Entnahme"
    RUECKNAHME -> "Rückgabe"
    RESERVIERUNG -> "Reservierung"
    WARTUNG -> "Wartung"
    UEBERGABE -> "Tausch"
  }

  fun isAusgabe() = when (this) {
    ENTNAHME -> true
    WARTUNG -> true
    UEBERGABE -> true
    RUECKNAHME -> false
    RESERVIERUNG -> false
  }
}
