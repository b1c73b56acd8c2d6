/*
 * Mutable holder for a page's index, view, centre X and distance to settled.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.View

data class VisiblePageState(var index: Int, var view: View, var viewCenterX: Int,
                            var distanceToSettledPixels: Int, var distanceToSettled: Float)
