/*
 * Event asking subscribers to show the detail view of one document.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.bradetor.mobil.commons.database.model.DMSEntry

data class ShowDokumentDetailEvent(val dmsEntry: DMSEntry)
