/*
 * Event that the document section posts on the EventBus to open a downloaded DMS file.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.commons.database.model.DMSEntry

data class OpenDmsFile(
    val dms: DMSEntry
)
