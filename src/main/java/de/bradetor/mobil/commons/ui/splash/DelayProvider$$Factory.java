/*
 * Toothpick factory that builds a DelayProvider from the InitSettings in the requesting scope.
 * With no scope annotation the target scope is the scope passed in, and no singleton is requested,
 * so each call constructs a new provider.
 */
package de.bradetor.mobil.commons.ui.splash;

import de.bradetor.mobil.commons.utils.InitSettings;

import toothpick.Factory;
import toothpick.Scope;

public final class DelayProvider$$Factory implements Factory<DelayProvider> {
  @Override
  public DelayProvider createInstance(Scope scope) {
    Scope scopeWithScopeAnnotation = getTargetScope(scope);
    DelayProvider delayProvider = new DelayProvider(scopeWithScopeAnnotation.getInstance(InitSettings.class));
    return delayProvider;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope scopeWithScopeAnnotation = scope;
    return scopeWithScopeAnnotation;
  }
}
