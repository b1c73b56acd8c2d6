/*
 * A Toothpick factory that builds a KritzelProcessor with its no-argument constructor; because
 * both scope flags are false, no instance is kept, so every injection gets a new one.
 */
package de.velvorio.ms.util.schnipsel.gears;


import toothpick.Factory;
import toothpick.Scope;

public final class KritzelProcessor$$Factory implements Factory<KritzelProcessor> {
  @Override
  public KritzelProcessor createInstance(Scope scope) {
    return new KritzelProcessor();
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
