/*
 * Fills the injected fields of an InitQrViewModel from a Toothpick scope. It runs the
 * BaseInitViewModel injector first for the inherited fields, then sets settings,
 * blitzdingsConnector and pdsConfigValidator from the same scope. None of these three fields is
 * set until inject runs.
 */
package de.bradetor.mobil.commons.ui.qr;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel$$MemberInjector;
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSConfigValidator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InitQrViewModel$$MemberInjector implements MemberInjector<InitQrViewModel> {
  private MemberInjector superMemberInjector = new BaseInitViewModel$$MemberInjector();

  @Override public void inject(InitQrViewModel target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.settings = scope.getInstance(InitSettings.class);
    target.blitzdingsConnector = scope.getInstance(BlitzdingsConnector.class);
    target.pdsConfigValidator = scope.getInstance(PDSConfigValidator.class);
  }
}
