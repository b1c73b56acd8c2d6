/*
 * Maps each change subject to a German display label, with one fixed string for each enum
 * constant.
 */
@file:JvmName("ChangeSubjectKt")

package de.bradetor.mobil.werkzeug.gears.sync.changesets

/**
 * The when covers every constant and has no else branch, so adding a ChangeSubject constant will
 * not compile until a label is added here.
 */
fun ChangeSubject.initName(): String {
    return when (this) {
        ChangeSubject.WERKZEUG -> "Werkzeuge"
        ChangeSubject.PROFIL -> "Profil"
        ChangeSubject.MITARBEITER -> "Mitarbeiter"
        ChangeSubject.KATEGORIE -> "Kategorien"
        ChangeSubject.SUCHWORT -> "Suchwörter"
        ChangeSubject.QUALIFIKATION -> "Qualifikationen"
        ChangeSubject.AUSGABE -> "Werkzeugausgaben"
        ChangeSubject.ZUSTAND -> "Werkzeugzustände"
        ChangeSubject.WARTUNGSINTERVALL -> "Wartungsintervalle"
        ChangeSubject.CHECKLISTE -> "Checklisten"
        ChangeSubject.MELDUNG -> "Meldung"
        ChangeSubject.INFOFELDDEFINITON -> "Infofelderdefinitionen"
        ChangeSubject.VORGANG -> "Vorgänge"
        ChangeSubject.LAGERORT -> "Lagerorte"
    }
}
