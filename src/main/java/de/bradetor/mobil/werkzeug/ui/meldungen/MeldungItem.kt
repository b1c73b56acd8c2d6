/*
 * One message row ready for display: formatted time, read flag, and precomputed marker visibility
 * and text style.
 */
package de.bradetor.mobil.werkzeug.ui.meldungen

data class MeldungItem(
        val uuid: String,
        val title: String,
        val zeitpunkt: String,
        val text: String,
        val referenzAusgabe: String? = null,
        val wasRead: Boolean = false,
        val visibility: Int,
        val textStyle: String
)
