/*
 * Creates NoBlitzdingsConnector instances for Toothpick, taking the Application from the scope it
 * is asked in. Both annotation checks return false, so the target scope is the incoming scope
 * itself and the factory does not request a scoped singleton.
 */
package de.bradetor.mobil.commons.ui.qr.blitzdings;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class NoBlitzdingsConnector$$Factory implements Factory<NoBlitzdingsConnector> {
  @Override
  public NoBlitzdingsConnector createInstance(Scope scope) {
    Scope scopeWithScopeAnnotation = getTargetScope(scope);
    NoBlitzdingsConnector noBlitzdingsConnector = new NoBlitzdingsConnector(scopeWithScopeAnnotation.getInstance(Application.class));
    return noBlitzdingsConnector;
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
