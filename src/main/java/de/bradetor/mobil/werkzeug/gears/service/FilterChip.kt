/*
 * Describes a chip by title, nullable key and type, with the primary color as the default active
 * color.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.R

interface FilterChip {
    val title: String
    val key: String?
    val activeColorRes: Int
        get() = R.color.colorPrimary
    val type: FilterTypes
}
