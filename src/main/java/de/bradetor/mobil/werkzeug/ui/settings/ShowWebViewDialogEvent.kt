/*
 * Carries the page to show in a web-view dialog, either a bundled asset or a web address.
 */
package de.bradetor.mobil.werkzeug.ui.settings

class ShowWebViewDialogEvent(
        val assetPath: String)
