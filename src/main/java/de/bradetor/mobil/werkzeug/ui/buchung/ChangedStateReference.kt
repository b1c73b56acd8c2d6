/*
 * Wraps a view model as a function, forwarding each BuchungState to changedState.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.werkzeug.gears.sections.buchung.BuchungState

private class ChangedStateReference(private val receiver: WerkzeugbuchungViewModel) : (BuchungState) -> Unit {
  override fun invoke(state: BuchungState) = receiver.changedState(state)
}
