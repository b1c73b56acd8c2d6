/*
 * Plain title/value detail row whose shown value and change key are the given text, or "-" when it
 * is null.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

class WerkzeugDetailInfoFeldSection(
    override val title: String,
    val infoValue: String?,
) : WerkzeugDetailSection() {

    override val uniqueIdentifier: String = title

    override fun getValue(): String = infoValue ?: "-"

    override val valueIdentifier: String get() = getValue()
}
