/*
 * Lists the kinds of content an info field definition can hold.
 */
package de.bradetor.mobil.werkzeug.database.model

enum class InfoFeldDefinitionTyp {
    TEXT, DATUM, DECIMAL, IMAGE, DOKUMENT, COMBOBOX;
}
