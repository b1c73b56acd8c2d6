/*
 * Toothpick member injector for EntitySelectionActivity: it runs BaseActivity's injector first,
 * then sets qrReader to a Lazy from the scope, so the reader is only built when first requested.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.commons.utils.scanner.QRReader
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.ui.base.`BaseActivity$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `EntitySelectionActivity$$MemberInjector` : MemberInjector<EntitySelectionActivity<*>> {

    private var superMemberInjector: MemberInjector<BaseActivity<*, *>> = `BaseActivity$$MemberInjector`()

    override fun inject(target: EntitySelectionActivity<*>, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.qrReader = scope.getLazy(QRReader::class.java)
    }
}
