package de.bradetor.mobil.werkzeug.network.dto

/*
Mögliche Typen einer Antwortmöglichkeit in einer Checkliste
 */
enum class AntwortTyp {
    /**
     * antwortTyp in ChecklistenAntwortMoeglichkeitDTO is a plain String, so renaming these
     * constants goes unchecked there.
     */
    CHECKBOX,
    TEXT,
    NUMBER,
    DATE,
    COMBOBOX
}
