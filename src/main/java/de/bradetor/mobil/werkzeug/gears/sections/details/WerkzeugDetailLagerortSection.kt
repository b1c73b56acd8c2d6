/*
 * Storage-location detail row with its own layout and two values, name and path, each shown as "-"
 * when null.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R

class WerkzeugDetailLagerortSection(
    override val title: String,
    val bezeichnung: String?,
    val pfad: String?,
): WerkzeugDetailSection() {

    override val uniqueIdentifier: String = title
    override val resourceId: Int = R.layout.section_werkzeug_details_lagerort

    override fun getValue(): String =
        bezeichnung ?: "-"

    fun getValue2(): String =
        pfad ?: "-"

    /**
     * Only the name feeds this key, so a change to the path alone does not alter it.
     */
    override val valueIdentifier: String get() = getValue()
}
