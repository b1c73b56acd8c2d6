/*
 * Toothpick injector for EulaViewModel: it runs the base view model's injector first, then sets
 * settings from the scope's InitSettings instance.
 */
package de.bradetor.mobil.commons.ui.eula;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel$$MemberInjector;
import de.bradetor.mobil.commons.utils.InitSettings;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated - do not modify!
 */
public final class EulaViewModel$$MemberInjector implements MemberInjector<EulaViewModel> {
  private MemberInjector superMemberInjector = new BaseInitViewModel$$MemberInjector();

  @Override public void inject(EulaViewModel target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.settings = (InitSettings) scope.getInstance(InitSettings.class);
  }
}
