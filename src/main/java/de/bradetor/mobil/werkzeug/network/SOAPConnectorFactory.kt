/*
 * Toothpick factory that constructs a SOAPConnector from the scope's Settings. It then runs the
 * SOAPConnectorBase member injector so that base-class fields are filled from the same scope.
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.sync.SOAPConnectorBase
import de.bradetor.mobil.commons.sync.`SOAPConnectorBase$$MemberInjector`
import de.bradetor.mobil.werkzeug.model.Settings

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SOAPConnector$$Factory` : Factory<SOAPConnector> {

    private val memberInjector: MemberInjector<SOAPConnectorBase> = `SOAPConnectorBase$$MemberInjector`()

    override fun createInstance(scope: Scope): SOAPConnector {
        val targetScope = getTargetScope(scope)
        val settings: Settings = targetScope.getInstance<Settings>(Settings::class.java)
        val soapConnector = SOAPConnector(settings)
        // Injection runs after construction, so injected base fields are not yet set while the
        // constructor and init block run, and they are filled before createInstance returns.
        memberInjector.inject(soapConnector, targetScope)
        return soapConnector
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
