package de.bradetor.mobil.werkzeug.database.model

/**
 * The picture parent reuses this tool's uuid as its identifier.
 */
fun ComputedWerkzeug.getDocumentParent() = WerkzeugBild(uuid)
