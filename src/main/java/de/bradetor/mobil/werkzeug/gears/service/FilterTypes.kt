/*
 * Lists the four categories a FilterChip can report as its type.
 */
package de.bradetor.mobil.werkzeug.gears.service

enum class FilterTypes {
    KATEGORIEN, SUCHWOERTER, STATUS, LAGERORT
}
