/*
 * Pairs a tool with its photo DMSEntry, which may be absent.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.database.model.DMSEntry

class WerkzeugWithFotoDmsEntry(
    val werkzeug: Werkzeug,
    val dmsEntry: DMSEntry?
)
