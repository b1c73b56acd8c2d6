/*
 * Immutable navigation event holding an int and optional NavDirections, defaulting to null.
 */
package de.bradetor.mobil.werkzeug.ui.main

import androidx.navigation.NavDirections

data class ChangeToNavEvent(val nav: Int, val direction: NavDirections? = null)
