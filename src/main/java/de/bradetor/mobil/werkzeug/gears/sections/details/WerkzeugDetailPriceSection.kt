/*
 * Price detail row that shows the amount in German-locale currency format as its value and change
 * key.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import java.text.NumberFormat
import java.util.Locale

class WerkzeugDetailPriceSection(
    override val title: String,
    val price: Double,
) : WerkzeugDetailSection() {

    override val uniqueIdentifier: String = title

    override fun getValue(): String =
        formatPrice(price)

    override val valueIdentifier: String get() = getValue()

    /**
     * A new formatter is made on each call. The fraction limits force exactly two decimals, so
     * 1234.5 becomes "1.234,50 €".
     */
    private fun formatPrice(price: Double): String {
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(price)
    }
}
