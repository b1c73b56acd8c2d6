/*
 * Toothpick factory that builds a new SchnipselNonOperationalDocumentDao on every request and
 * needs nothing from the scope. Both annotation checks return false, so the instance is not cached
 * as a singleton, and the target scope is simply the requesting scope.
 */
package de.velvorio.ms.util.schnipsel;

import toothpick.Factory;
import toothpick.Scope;

public final class SchnipselModule$PhotoRepositoryNoOp$SchnipselNonOperationalDocumentDao$$Factory implements Factory<SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalDocumentDao> {
  @Override
  public SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalDocumentDao createInstance(Scope scope) {
    SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalDocumentDao schnipselNonOperationalDocumentDao = new SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalDocumentDao();
    return schnipselNonOperationalDocumentDao;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
