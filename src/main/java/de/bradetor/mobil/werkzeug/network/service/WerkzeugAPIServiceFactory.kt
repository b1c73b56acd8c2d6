/*
 * Builds WerkzeugAPIService for Toothpick by taking WerkzeugApi and InitSettings from the given
 * scope and calling the constructor directly.
 */
package de.bradetor.mobil.werkzeug.network.service

import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.werkzeug.network.api.WerkzeugApi

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix
class `WerkzeugAPIService$$Factory` : Factory<WerkzeugAPIService> {
	override fun createInstance(scope: Scope): WerkzeugAPIService {
		val targetScope = getTargetScope(scope)
		val api = targetScope.getInstance(WerkzeugApi::class.java)
		val settings = targetScope.getInstance(InitSettings::class.java)
		return WerkzeugAPIService(api, settings)
	}

	/**
	 * Dependencies are resolved in the scope passed in, not a parent.
	 */
	override fun getTargetScope(scope: Scope) = scope

	/**
	 * Both flags are false, so Toothpick does not treat the service as a scoped singleton.
	 */
	override fun hasProvidesSingletonInScopeAnnotation() = false
	override fun hasScopeAnnotation() = false
}
