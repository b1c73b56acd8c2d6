/*
 * Sets the fragment's qrReader to a Lazy QRReader from the scope, resolved on first get().
 */
package de.bradetor.mobil.werkzeug.ui.scan

import de.bradetor.mobil.commons.utils.scanner.QRReader
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugScanFragment$$MemberInjector` : MemberInjector<WerkzeugScanFragment> {
    override fun inject(target: WerkzeugScanFragment, scope: Scope) {
        target.qrReader = scope.getLazy(QRReader::class.java)
    }
}
