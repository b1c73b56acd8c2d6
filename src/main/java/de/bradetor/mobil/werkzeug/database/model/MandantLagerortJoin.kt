/*
 * Plain mutable pair linking a mandant UUID to a Lagerort UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

class MandantLagerortJoin(
    var mandantUuid: String,
    var lagerortUuid: String
)
