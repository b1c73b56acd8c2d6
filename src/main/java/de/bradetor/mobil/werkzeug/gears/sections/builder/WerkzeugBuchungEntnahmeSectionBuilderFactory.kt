/*
 * A Toothpick Factory that creates WerkzeugBuchungEntnahmeSectionBuilder. It resolves the
 * Application, ZustandRepository and MandantenAbgleichService from the given scope and passes them
 * to the constructor in its parameter order.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import toothpick.Factory
import toothpick.Scope

class `WerkzeugBuchungEntnahmeSectionBuilder$$Factory` : Factory<de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungEntnahmeSectionBuilder> {
  /**
   * Resolves dependencies from the scope it is given, with no redirection to a parent scope.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
  public override fun createInstance(scope: Scope): de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungEntnahmeSectionBuilder {
    val targetScope: Scope = getTargetScope(scope)
    val application: android.app.Application = targetScope.getInstance(android.app.Application::class.java)
    val zustandRepository: de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository =
        targetScope.getInstance(de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository::class.java)
    val mandantenAbgleichService: de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService =
        targetScope.getInstance(de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService::class.java)
    return de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungEntnahmeSectionBuilder(application,
        zustandRepository, mandantenAbgleichService)
  }
  /**
   * Both flags return false, so Toothpick treats the builder as neither scope-annotated nor a
   * singleton within its scope.
   */
  public override fun hasScopeAnnotation(): Boolean {
    return false
  }
  public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
