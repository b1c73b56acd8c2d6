/*
 * Fills the inherited view-model fields: the sanitize service eagerly and the connector as a lazy
 * handle resolved on first get().
 */
package de.bradetor.mobil.werkzeug.ui.base

import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import de.bradetor.mobil.werkzeug.gears.service.ScancodeSanitzeService
import toothpick.MemberInjector
import toothpick.Scope

class `BaseViewModel$$MemberInjector` : MemberInjector<BaseViewModel> {
    override fun inject(target: BaseViewModel, scope: Scope) {
        target.scancodeSanitizeService = scope.getInstance(ScancodeSanitzeService::class.java)
        target.blitzdingsConnectorByLazy = scope.getLazy(BlitzdingsConnector::class.java)
    }
}
