/*
 * Toothpick member injector that sets OverlapLiveData's werkzeugService from the scope as a direct
 * instance, not a Lazy.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import toothpick.MemberInjector
import toothpick.Scope

class `OverlapLiveData$$MemberInjector` : MemberInjector<OverlapLiveData<*>> {
    override fun inject(target: OverlapLiveData<*>, scope: Scope) {
        target.werkzeugService = scope.getInstance(WerkzeugService::class.java)
    }
}
