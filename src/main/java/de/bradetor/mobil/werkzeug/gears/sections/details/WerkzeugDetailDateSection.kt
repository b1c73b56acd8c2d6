/*
 * Detail row that shows a date formatted day, month and year, or a dash when the date is absent.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import org.joda.time.DateTime

class WerkzeugDetailDateSection(
    override val title: String,
    val date: DateTime?
) : WerkzeugDetailSection() {

    override val uniqueIdentifier: String = title

    override fun getValue(): String =
        if (date != null) date.toString("dd.MM.YYYY") else "-"

    override val valueIdentifier: String
        get() = date.toString()
}
