/*
 * Fills the injected fields of a PermissionViewModel from a Toothpick scope. It first runs the
 * BaseInitViewModel injector for the inherited fields, then sets permissionUtil, using the same
 * scope for both steps.
 */
package de.bradetor.mobil.commons.ui.permission;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel$$MemberInjector;
import de.bradetor.mobil.commons.utils.PermissionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PermissionViewModel$$MemberInjector implements MemberInjector<PermissionViewModel> {
  private MemberInjector superMemberInjector = new BaseInitViewModel$$MemberInjector();

  @Override public void inject(PermissionViewModel target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.permissionUtil = scope.getInstance(PermissionUtil.class);
  }
}
