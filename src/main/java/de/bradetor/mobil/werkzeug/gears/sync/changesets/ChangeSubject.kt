/*
 * Enumerates the data areas that a synchronized change record can belong to.
 */
package de.bradetor.mobil.werkzeug.gears.sync.changesets

enum class ChangeSubject {
    WERKZEUG,
    PROFIL,
    MITARBEITER,
    KATEGORIE,
    SUCHWORT,
    QUALIFIKATION,
    AUSGABE,
    ZUSTAND,
    WARTUNGSINTERVALL,
    CHECKLISTE,
    MELDUNG,
    INFOFELDDEFINITON,
    VORGANG,
    LAGERORT;
}
