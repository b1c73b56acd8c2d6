/*
 * A Toothpick factory for InitQrActivity. It builds the activity with its no-argument constructor
 * and fills the injected fields through InitQrActivity$$MemberInjector in the scope it is given.
 * It reports neither a scope nor a singleton annotation, so each call creates a new instance.
 */
package de.bradetor.mobil.commons.ui.qr;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InitQrActivity$$Factory implements Factory<InitQrActivity> {
  private MemberInjector<InitQrActivity> memberInjector = new InitQrActivity$$MemberInjector();

  @Override public InitQrActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InitQrActivity target = new InitQrActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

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
