/*
 * Fills the injected fields of a WerkzeugScanViewModel from a toothpick Scope. It first runs the
 * BaseViewModel injector on the same target, then resolves the repository, the service and the tag
 * converter and assigns them to the lateinit fields.
 */
package de.bradetor.mobil.werkzeug.ui.scan

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugScanViewModel$$MemberInjector` : MemberInjector<WerkzeugScanViewModel> {

    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: WerkzeugScanViewModel?, scope: Scope?) {
        // Base-class members are injected before the subclass's own members; the !! checks below
        // throw if target or scope is null.
        superMemberInjector.inject(target, scope)
        target!!.run {
            werkzeugRepository = scope!!.getInstance(WerkzeugRepository::class.java)
            werkzeugService = scope.getInstance(WerkzeugService::class.java)
            mitarbeiterTagConverter = scope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
        }
    }

}
