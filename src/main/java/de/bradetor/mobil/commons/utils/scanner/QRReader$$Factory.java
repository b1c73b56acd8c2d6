/*
 * Builds QRReader objects for Toothpick. createInstance gets the Application from the scope and
 * passes it to the constructor. It then runs the member injector, so the connector field is set
 * before the reader is returned.
 */
package de.bradetor.mobil.commons.utils.scanner;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for the class {@link QRReader}.
 * Creates an instance via its injectable constructor and then injects its members.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QRReader$$Factory implements Factory<QRReader> {
  private MemberInjector<QRReader> memberInjector = new QRReader$$MemberInjector();

  @Override
  public QRReader createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so both the constructor argument and the
    // injected field come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    QRReader targetInstance = new QRReader(param1);
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Both flags report no scope or singleton annotation on QRReader.
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
