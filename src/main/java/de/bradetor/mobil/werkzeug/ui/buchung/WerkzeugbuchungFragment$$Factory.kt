/*
 * Builds WerkzeugbuchungFragment instances for the Toothpick injector: createInstance calls the
 * no-argument constructor, then lets the member injector fill the injected fields from the
 * requesting scope.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugbuchungFragment$$Factory` : Factory<WerkzeugbuchungFragment> {
  private val memberInjector: MemberInjector<WerkzeugbuchungFragment>
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): WerkzeugbuchungFragment {
    val targetScope = getTargetScope(scope)
    val fragment = WerkzeugbuchungFragment()
    memberInjector.inject(fragment, targetScope)
    return fragment
  }

  /**
   * Both flags are false, so no scope binding or singleton applies and each createInstance call
   * returns a new fragment.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  init {
    memberInjector = `WerkzeugbuchungFragment$$MemberInjector`()
  }
}
