/*
 * Turns a BuchungsFehler into its display text, its fehler field unchanged.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler

private object BookingFailureMessage : (BuchungsFehler) -> CharSequence {
  override fun invoke(fehler: BuchungsFehler) = fehler.fehler
}
