/*
 * Builds a section for one tool that looks up that tool's booking error, if any, in the shared
 * data's error map, keyed by the tool's uuid. The layout can be replaced through the constructor.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData

class WerkzeugBuchungStateSection(
    data: AusgabeRuecknahmeData,
    werkzeug: ComputedWerkzeug,
    resourceId: Int = R.layout.section_werkzeug_buchung_state
) : Section() {
    override val resourceId: Int = resourceId

    /**
     * hasError and buchungsFehler come from two separate map lookups. If the map held a null value
     * for this uuid, hasError would be true while buchungsFehler would be null.
     */
    val hasError: Boolean = data.werkzeugErrors.containsKey(werkzeug.uuid)
    val buchungsFehler: BuchungsFehler? = data.werkzeugErrors.get(werkzeug.uuid)
}
