/*
 * Header section for a tool that copies the inventory number, name and resolved status once at
 * construction. Identity comes from the tool uuid, and valueIdentifier is derived only from those
 * three copied values.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.gears.sections.base.ModelSection

class WerkzeugDetailsKopfdatenSection(
    werkzeug: ComputedWerkzeug
): ModelSection<ComputedWerkzeug>(werkzeug) {

    val inventarnummer = werkzeug.inventarnummer
    val bezeichnung = werkzeug.bezeichnung
    val resolvedStatus: Status? = werkzeug.resolvedStatus

    override val resourceId: Int = R.layout.section_werkzeug_details_kopfdaten
    override val uniqueIdentifier: String = werkzeug.uuid

    /**
     * Adds the three hash codes, counting null as 0, and the Int sum wraps on overflow before it
     * is turned into a string.
     */
    override val valueIdentifier: String get() = ((inventarnummer?.hashCode() ?: 0) +
            (bezeichnung?.hashCode() ?: 0) +
            (resolvedStatus?.hashCode() ?: 0)).toString()
}
