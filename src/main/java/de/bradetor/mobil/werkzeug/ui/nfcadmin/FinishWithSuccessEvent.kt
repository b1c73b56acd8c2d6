/*
 * Carries the string resource of the toast shown when a tag write succeeds.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

class FinishWithSuccessEvent(val stringResourceId: Int)
