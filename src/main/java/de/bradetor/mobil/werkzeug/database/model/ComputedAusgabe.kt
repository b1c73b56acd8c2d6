/*
 * Wraps a stored Ausgabe together with its Mitarbeiter, Zustand, Lagerort and Vorgang objects, and
 * also exposes the Ausgabe's own fields directly as properties.
 */
package de.bradetor.mobil.werkzeug.database.model

import org.joda.time.DateTime

/**
 * The resolved objects are nullable vars, so they can stay null or be set after construction. Only
 * resolvedVorgang has a default of null.
 */
data class ComputedAusgabe(
    val ausgabe: Ausgabe,
    var resolvedMitarbeiter: Mitarbeiter?,
    var resolvedAusgabeZustand: Zustand?,
    var resolvedRuecknahmeZustand: Zustand?,
    var resolvedAusgabeLagerort: Lagerort?,
    var resolvedRuecknahmeLagerort: Lagerort?,
    var resolvedVorgang: Vorgang? = null
){
    /**
     * Each mirrored value is read once when the object is built. A later change to a mutable field
     * of ausgabe would not show here.
     */
    val uuid = ausgabe.uuid
    val werkzeug = ausgabe.werkzeugUuid
    val mitarbeiter = ausgabe.mitarbeiter
    val ausgabeTyp = ausgabe.ausgabeTyp
    val vorgang = ausgabe.vorgang
    val ausgabeZeitpunkt: DateTime? = ausgabe.ausgabeZeitpunkt
    val ruecknahmeZeitpunkt: DateTime? = ausgabe.ruecknahmeZeitpunkt
    val erledigt = ausgabe.erledigt
    val ausgabeBemerkung = ausgabe.ausgabeBemerkung
    val ruecknahmeBemerkung = ausgabe.ruecknahmeBemerkung
    val ausgabeZustand = ausgabe.ausgabeZustand
    val ruecknahmeZustand = ausgabe.ruecknahmeZustand
}
