package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.gears.sections.base.Section

/**
 * Returns null when werkzeuge holds nothing. Otherwise it builds the summary sections.
 */
private suspend fun WerkzeugbuchungViewModel.rebuildedSummarySections(): Array<Section>? = werkzeuge.get()?.let {
  werkzeugBuchungCompositeSectionBuilder.buildSummary(
      args.bookingBundle.buchungsTyp,
      it,
      ausgabeRuecknahmeData)
}
