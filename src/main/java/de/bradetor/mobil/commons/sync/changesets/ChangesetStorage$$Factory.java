/*
 * Toothpick factory that builds a ChangesetStorage from the Application found in the given scope,
 * which also serves as the target scope; it reports neither scope nor singleton annotations.
 */
package de.bradetor.mobil.commons.sync.changesets;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangesetStorage$$Factory implements Factory<ChangesetStorage> {
  @Override public ChangesetStorage createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Application param1 = (Application) targetScope.getInstance(Application.class);
    return new ChangesetStorage(param1);
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
