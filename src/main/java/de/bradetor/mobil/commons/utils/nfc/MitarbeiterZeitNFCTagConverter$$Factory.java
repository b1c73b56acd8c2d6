/*
 * Toothpick factory that builds a new MitarbeiterZeitNFCTagConverter with no dependencies in the
 * scope it is given. Both annotation flags are false, so the converter is bound to no scope.
 */
package de.bradetor.mobil.commons.utils.nfc;

import toothpick.Factory;
import toothpick.Scope;

public final class MitarbeiterZeitNFCTagConverter$$Factory implements Factory<MitarbeiterZeitNFCTagConverter> {
  @Override
  public MitarbeiterZeitNFCTagConverter createInstance(Scope scope) {
    return new MitarbeiterZeitNFCTagConverter();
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
