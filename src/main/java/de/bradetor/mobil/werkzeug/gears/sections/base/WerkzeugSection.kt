/*
 * Row for a ComputedWerkzeug with a caller-chosen layout; its uuid is the stable diff key, and
 * only a change of alpha marks its content as changed.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import androidx.annotation.LayoutRes
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler

open class WerkzeugSection(val werkzeug: ComputedWerkzeug, @LayoutRes override val resourceId: Int, val buchungsFehler: BuchungsFehler? = null, val alpha: Boolean = false) : Section() {

    override val uniqueIdentifier: String
        get() = werkzeug.uuid

    override val valueIdentifier: String
        get() = alpha.toString()
}
