package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug

/**
 * Either a parent Werkzeug or at least one resolved Mandant is enough.
 */
private fun ComputedWerkzeug.isVisible(): Boolean {
    return werkzeug.parentWerkzeug != null
            || resolvedMandanten.isNotEmpty()
}
