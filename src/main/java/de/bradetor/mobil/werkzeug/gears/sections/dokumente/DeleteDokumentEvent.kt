/*
 * Event requesting removal of a document tied to the given werkzeugUuid.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.bradetor.mobil.commons.database.model.DMSEntry

data class DeleteDokumentEvent(val werkzeugUuid: String, val dmsEntry: DMSEntry)
