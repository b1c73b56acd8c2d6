/*
 * Fills WerkzeugDetailsFragment's injected fields from a Toothpick scope, here only the lazily
 * resolved QRReader.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import de.bradetor.mobil.commons.utils.scanner.QRReader

import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugDetailsFragment$$MemberInjector` : MemberInjector<WerkzeugDetailsFragment> {

    override fun inject(target: WerkzeugDetailsFragment, scope: Scope) {
        // Only a lazy handle is stored, so QRReader is resolved on the first get().
        target.qrReader = scope.getLazy(QRReader::class.java)
    }

}
