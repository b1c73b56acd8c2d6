/*
 * Declares the abstract binding for the item_notification_info row. It exposes a name text view
 * and an explanation text view, and it holds a bindable NotificationChannelItem plus an ItemInfo
 * for the row's position. The generated subclass implements setItem and setInfo, and the getters
 * return the stored fields. Static inflate and bind methods create the binding from the
 * item_notification_info layout, using the default component unless one is passed.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem;

public abstract class ItemNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionExplanation;

  @NonNull
  public final TextView permissionName;

  /**
   * Null until setItem runs; getItem returns whatever was set last.
   */
  @Bindable
  protected NotificationChannelItem mItem;

  /**
   * Row position data, stored by the subclass's setInfo and returned by getInfo.
   */
  @Bindable
  protected ItemInfo mInfo;

  /**
   * The subclass resolves both text views before this call, and each field is assigned once.
   */
  protected ItemNotificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionExplanation, TextView permissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionExplanation = permissionExplanation;
    this.permissionName = permissionName;
  }

  public abstract void setItem(@Nullable NotificationChannelItem item);

  @Nullable
  public NotificationChannelItem getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemNotificationInfoBinding>inflateInternal(inflater, R.layout.item_notification_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached, so the caller attaches it.
    return ViewDataBinding.<ItemNotificationInfoBinding>inflateInternal(inflater, R.layout.item_notification_info, null, false, component);
  }

  public static ItemNotificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_notification_info.
    return (ItemNotificationInfoBinding)bind(component, view, R.layout.item_notification_info);
  }
}
