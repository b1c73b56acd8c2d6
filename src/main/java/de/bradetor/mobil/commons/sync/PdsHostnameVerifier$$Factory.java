/*
 * Builds PdsHostnameVerifier instances for the Toothpick container, resolving its crash manager
 * and settings from the scope it is asked to use.
 */
package de.bradetor.mobil.commons.sync;

import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSCrashManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PdsHostnameVerifier$$Factory implements Factory<de.bradetor.mobil.commons.sync.PdsHostnameVerifier> {
  @Override public PdsHostnameVerifier createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new de.bradetor.mobil.commons.sync.PdsHostnameVerifier(targetScope.getInstance(PDSCrashManager.class), targetScope.getInstance(InitSettings.class));
  }

  /**
   * The given scope is used unchanged, and both annotation checks return false, so each
   * createInstance call constructs a new verifier.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
