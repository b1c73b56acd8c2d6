package de.bradetor.mobil.commons.utils;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton: one instance in the root scope, so enabling it once applies to every user.
 */
public final class PDSCrashManager$$Factory implements Factory<PDSCrashManager> {
  @Override
  public PDSCrashManager createInstance(Scope scope) {
    return new PDSCrashManager();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
