package de.bradetor.mobil.werkzeug.gears.service

/**
 * Die Fehlerkategorie fuer eine fehlgeschlagene Buchung.
 */
enum class BuchungsFehlerTyp {
    /**
     * Constant names are parcelled as strings, so renaming breaks unparcelling.
     */
    FEHLER, WARNUNG, VORBEDINGUNG, ANDERES_WERKZEUG_MIT_FEHLER
}
