/*
 * A Toothpick factory that builds a SchnipselProcessor with its no-argument constructor and reads
 * nothing from the scope; because both scope flags are false, no instance is kept, so every
 * injection gets a new one.
 */
package de.velvorio.ms.util.schnipsel.gears;


import toothpick.Factory;
import toothpick.Scope;

public final class SchnipselProcessor$$Factory implements Factory<SchnipselProcessor> {
  @Override
  public SchnipselProcessor createInstance(Scope scope) {
    return new SchnipselProcessor();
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
