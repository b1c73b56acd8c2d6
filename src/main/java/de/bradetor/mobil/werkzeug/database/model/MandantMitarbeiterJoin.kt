/*
 * Plain mutable pair linking a mandant UUID to a Mitarbeiter UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

class MandantMitarbeiterJoin(
    var mandantUuid: String,
    var mitarbeiterUuid: String
)
