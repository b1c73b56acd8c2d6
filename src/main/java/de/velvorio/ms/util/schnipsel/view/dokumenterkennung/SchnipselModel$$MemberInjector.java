/*
 * Toothpick member injector that fills the model's processor and repository fields from the given
 * scope, so both must be bound there before the model uses them.
 */
package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import de.velvorio.ms.util.schnipsel.database.DocumentRepository;
import de.velvorio.ms.util.schnipsel.gears.SchnipselProcessor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SchnipselModel$$MemberInjector implements MemberInjector<SchnipselModel> {
  @Override public void inject(SchnipselModel target, Scope scope) {
    target.processor = scope.getInstance(SchnipselProcessor.class);
    target.repository = scope.getInstance(DocumentRepository.class);
  }
}
