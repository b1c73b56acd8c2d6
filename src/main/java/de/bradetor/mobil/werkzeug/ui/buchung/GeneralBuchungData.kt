package de.bradetor.mobil.werkzeug.ui.buchung

import org.joda.time.DateTime
import org.joda.time.Days

interface GeneralBuchungData {
    var ausgabeZeitpunkt: DateTime?
    var ruecknahmeZeitpunkt: DateTime?
    var lagerort: String?
    var mitarbeiter: String?
    var vorgang: String?


    // Setting shifts the Ruecknahme date by the same number of days as the Ausgabe date
    var ausgabeZeitpunktWithModifierForRuecknahme: DateTime?
        get() = ausgabeZeitpunkt
        set(value) {
            // Measured before the assignment overwrites the old date; moving Ausgabe from the 3rd
            // to the 5th shifts Ruecknahme by +2 days.
            val oldDiff = Days.daysBetween(ausgabeZeitpunkt, value)
            ausgabeZeitpunkt = value
            ruecknahmeZeitpunkt = ruecknahmeZeitpunkt?.plusDays(oldDiff.days)
        }
}
