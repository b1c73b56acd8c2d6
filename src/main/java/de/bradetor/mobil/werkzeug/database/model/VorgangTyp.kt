/*
 * Declares the fixed set of VorgangTyp constants; declaration order sets each ordinal, so
 * inserting or reordering entries shifts the ordinals of every later constant.
 */
package de.bradetor.mobil.werkzeug.database.model

enum class VorgangTyp {
    UNBEKANNT,
    PREISANFRAGE,
    ANGEBOT,
    BEDARFSMELDUNG,
    BESTELLUNG,
    WARENEINGANG,
    RUECKLIEFERUNG,
    SERVICEAUFTRAG,
    RECHNUNG,
    RUECKLAUF,
    AUFTRAG,
    GUTSCHRIFT,
    AUFMASS,
    PROJEKT,
    LIEFERSCHEIN,
    INTERVALL,
    EINGANGSRECHNUNG,
    MDE,
    RUECKNAHME,
    ZAEHLLISTE,
    BARVERKAUF,
    AUFTRAGSBESTAETIGUNG,
    LIEFERANTENPREISVEREINBARUNG,
    ABRUFAUFTRAG,
    WARTUNGSAUFTRAG,
    WARTUNGSANGEBOT,
}
