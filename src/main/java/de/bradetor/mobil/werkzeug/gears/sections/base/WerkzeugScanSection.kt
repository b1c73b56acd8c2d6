/*
 * Row for a ComputedWerkzeug in the scan layout; the scanned flag is its content key, replacing
 * alpha.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug

class WerkzeugScanSection(werkzeug: ComputedWerkzeug, val scanned: Boolean) : WerkzeugSection(werkzeug, R.layout.section_werkzeug_buchung_scan) {

    override val valueIdentifier: String
        get() = scanned.toString()
}
