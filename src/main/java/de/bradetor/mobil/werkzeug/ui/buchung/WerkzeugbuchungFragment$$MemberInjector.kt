/*
 * Sets the fragment's qrReader to a Toothpick Lazy from the scope, so the QRReader is resolved
 * only on first get().
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import de.bradetor.mobil.commons.utils.scanner.QRReader

import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugbuchungFragment$$MemberInjector` : MemberInjector<WerkzeugbuchungFragment> {
  override fun inject(target: WerkzeugbuchungFragment, scope: Scope) {
    target.qrReader = scope.getLazy(QRReader::class.java)
  }
}
