/*
 * Toothpick factory that builds a PDSConfigValidator in the scope it is handed. It takes the
 * InitSettings from that same scope, and both annotation flags are false, so no instance is bound
 * to a scope.
 */
package de.bradetor.mobil.commons.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class PDSConfigValidator$$Factory implements Factory<PDSConfigValidator> {
  @Override
  public PDSConfigValidator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new PDSConfigValidator(scope.getInstance(InitSettings.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
