package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.gears.sections.base.Section

/**
 * Returns null when no Werkzeug is selected. Mitarbeiter and lagerort are null if that tool's uuid
 * has no data entry.
 */
private suspend fun WerkzeugbuchungViewModel.rebuildedEditSections(): Array<Section>? = selectedWerkzeug.get()?.let {
  werkzeugBuchungCompositeSectionBuilder.build(
      args.bookingBundle.buchungsTyp,
      it,
      ausgabeRuecknahmeData,
      ausgabeRuecknahmeData.vorgang,
      ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.mitarbeiter,
      ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.lagerort,)
}
