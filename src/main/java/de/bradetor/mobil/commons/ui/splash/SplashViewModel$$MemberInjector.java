/*
 * Fills SplashViewModel's injected fields from a Toothpick scope.
 */
package de.bradetor.mobil.commons.ui.splash;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashViewModel$$MemberInjector implements MemberInjector<SplashViewModel> {
  private MemberInjector superMemberInjector = new BaseInitViewModel$$MemberInjector();

  @Override
  public void inject(SplashViewModel target, Scope scope) {
    // The base class fields are injected first, then delayProvider from the same scope.
    superMemberInjector.inject(target, scope);
    target.delayProvider = scope.getInstance(DelayProvider.class);
  }
}
