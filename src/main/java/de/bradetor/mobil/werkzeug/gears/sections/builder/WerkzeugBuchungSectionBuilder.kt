/*
 * Declares how booking screens get their section lists: build takes one ComputedWerkzeug with
 * optional UUIDs of the Vorgang, Mitarbeiter and Lager, and buildGeneral takes a list of tools
 * with optional names. Both depend on the BuchungsTyp and the AusgabeRuecknahmeData.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp

interface WerkzeugBuchungSectionBuilder {
    fun build(
        typ: BuchungsTyp,
        model: ComputedWerkzeug,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section>

    fun buildGeneral(
        typ: BuchungsTyp,
        werkzeuge: List<ComputedWerkzeug>,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgang: String?,
        mitarbeiter: String?,
        lagerort: String?
    ): Array<Section>
}
