/*
 * Holds one info field value, linked to its type definition by UUID.
 */
package de.bradetor.mobil.werkzeug.database.model

data class InfoFeld(
    val uuid: String,
    val typDefinitionUuid: String,
    val value: String?
)
