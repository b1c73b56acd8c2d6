/*
 * A Toothpick Factory that creates WerkzeugBuchungReservierungSectionBuilder. It resolves the
 * Application and MandantenAbgleichService from the supplied scope and passes them in the
 * constructor's order.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import toothpick.Factory
import toothpick.Scope

class `WerkzeugBuchungReservierungSectionBuilder$$Factory` : Factory<de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungReservierungSectionBuilder> {
  /**
   * Uses the caller's scope as is for resolution.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
  public override fun createInstance(scope: Scope): de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungReservierungSectionBuilder {
    val targetScope: Scope = getTargetScope(scope)
    val application: android.app.Application = targetScope.getInstance(android.app.Application::class.java)
    val mandantenAbgleichService: de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService =
        targetScope.getInstance(de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService::class.java)
    return de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungReservierungSectionBuilder(application,
        mandantenAbgleichService)
  }
  /**
   * Both flags are false, so the builder is neither scope-annotated nor a singleton within its
   * scope.
   */
  public override fun hasScopeAnnotation(): Boolean {
    return false
  }
  public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
