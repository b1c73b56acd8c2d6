/*
 * Toothpick factory for SchnipselNonOperationalFotoRepository. It resolves the Application and
 * then a DocumentDao from the scope and passes both to the constructor. No scope or singleton
 * annotation is reported, so each request builds a fresh repository in the requesting scope.
 */
package de.velvorio.ms.util.schnipsel;

import android.app.Application;

import de.velvorio.ms.util.schnipsel.database.DocumentDao;

import toothpick.Factory;
import toothpick.Scope;

public final class SchnipselModule$PhotoRepositoryNoOp$SchnipselNonOperationalFotoRepository$$Factory implements Factory<SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalFotoRepository> {
  @Override
  public SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalFotoRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application app = targetScope.getInstance(Application.class);
    // Under PhotoRepositoryNoOp this resolves to the no-op DAO bound there.
    DocumentDao documentDao = targetScope.getInstance(DocumentDao.class);
    SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalFotoRepository schnipselNonOperationalFotoRepository = new SchnipselModule.PhotoRepositoryNoOp.SchnipselNonOperationalFotoRepository(app, documentDao);
    return schnipselNonOperationalFotoRepository;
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
