/*
 * Plain mutable pair linking a mandant UUID to a Werkzeug UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

class MandantWerkzeugJoin(
    var mandantUuid: String,
    var werkzeugUuid: String
)
