/*
 * Toothpick member injector for ContactsViewModel that fills its two package-private @Inject
 * fields from the given scope.
 */
package de.bradetor.mobil.commons.ui.contacts;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel$$MemberInjector;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PermissionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated - do not modify!
 */
public final class ContactsViewModel$$MemberInjector implements MemberInjector<ContactsViewModel> {
  private MemberInjector superMemberInjector = new BaseInitViewModel$$MemberInjector();

  @Override public void inject(ContactsViewModel target, Scope scope) {
    // The base class's fields are injected first, so inherited state is set before the subclass
    // fields.
    superMemberInjector.inject(target, scope);
    target.permissionUtil = (PermissionUtil) scope.getInstance(PermissionUtil.class);
    target.initSettings = (InitSettings) scope.getInstance(InitSettings.class);
  }
}
