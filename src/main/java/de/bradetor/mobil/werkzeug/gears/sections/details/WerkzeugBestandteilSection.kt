/*
 * Turns one WerkzeugBestandteil into a Section bound to the part layout. Its name, quantity and
 * referenced tool uuid are copied into display fields once, at construction.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.WerkzeugBestandteil
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class WerkzeugBestandteilSection(private val bestandteil: WerkzeugBestandteil) : Section() {

    /**
     * The part's own uuid, so each part of a parent gets its own identifier.
     */
    override val uniqueIdentifier: String = bestandteil.uuid

    /**
     * Read fresh from the part's hashCode on each access.
     */
    override val valueIdentifier: String get() = bestandteil.hashCode().toString()

    override val resourceId: Int = R.layout.section_werkzeug_details_bestandteil

    val bezeichnung: String = bestandteil.bezeichnung

    val menge: String = bestandteil.menge.toString()

    val uuid: String? = bestandteil.referencedWerkzeugUuid

    /**
     * True only for a non-null, non-empty reference.
     */
    val isWerkzeug: Boolean = !uuid.isNullOrEmpty()
}
