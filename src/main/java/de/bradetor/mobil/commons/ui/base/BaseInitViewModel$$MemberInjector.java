/*
 * Fills the six @Inject fields of BaseInitViewModel by looking each type up in the given Toothpick
 * scope. The view model thus gets its config, settings, resources, permission and notification
 * helpers and action handler from whatever bindings that scope holds.
 */
package de.bradetor.mobil.commons.ui.base;

import de.bradetor.mobil.commons.actions.AppActionHandler;
import de.bradetor.mobil.commons.utils.InitConfig;
import de.bradetor.mobil.commons.utils.InitResources;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PermissionUtil;
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseInitViewModel$$MemberInjector implements MemberInjector<BaseInitViewModel> {
  @Override public void inject(BaseInitViewModel target, Scope scope) {
    // The fields must stay non-private for these direct assignments.
    target.config = scope.getInstance(InitConfig.class);
    target.settings = scope.getInstance(InitSettings.class);
    target.resources = scope.getInstance(InitResources.class);
    target.permissionUtil = scope.getInstance(PermissionUtil.class);
    target.notificationChannelUtil = scope.getInstance(NotificationChannelUtil.class);
    target.appActionHandler = scope.getInstance(AppActionHandler.class);
  }
}
