/*
 * Data class wrapping one InfoFeldInhalt, so equality follows that single value.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.database.model.InfoFeldInhalt

data class OpenInfoFeldInhalt(
    val infoFeldInhalt: InfoFeldInhalt
)
