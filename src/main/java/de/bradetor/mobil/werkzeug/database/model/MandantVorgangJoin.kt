/*
 * Plain mutable pair linking a mandant UUID to a Vorgang UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

class MandantVorgangJoin(
    var mandantUuid: String,
    var vorgangUuid: String
)
