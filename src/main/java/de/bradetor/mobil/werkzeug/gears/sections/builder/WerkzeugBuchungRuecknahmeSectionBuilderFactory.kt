/*
 * A Toothpick Factory that creates WerkzeugBuchungRuecknahmeSectionBuilder. It pulls
 * ZustandRepository and MandantenAbgleichService from the scope and passes them in the
 * constructor's parameter order; no Application is needed.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import toothpick.Factory
import toothpick.Scope

class `WerkzeugBuchungRuecknahmeSectionBuilder$$Factory` : Factory<de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungRuecknahmeSectionBuilder> {
  /**
   * Returns the given scope unchanged, so both dependencies resolve from the caller's scope.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
  public override fun createInstance(scope: Scope):
      de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungRuecknahmeSectionBuilder {
    val targetScope: Scope = getTargetScope(scope)
    val zustandRepository: de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository =
        targetScope.getInstance(de.bradetor.mobil.werkzeug.gears.repository.ZustandRepository::class.java)
    val mandantenAbgleichService: de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService =
        targetScope.getInstance(de.bradetor.mobil.werkzeug.gears.service.MandantenAbgleichService::class.java)
    return de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugBuchungRuecknahmeSectionBuilder(zustandRepository,
        mandantenAbgleichService)
  }
  /**
   * With both flags false, Toothpick treats the builder as neither scope-annotated nor a singleton
   * within its scope.
   */
  public override fun hasScopeAnnotation(): Boolean {
    return false
  }
  public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
