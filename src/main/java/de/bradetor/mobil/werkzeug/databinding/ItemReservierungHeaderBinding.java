/*
 * Binding for the item_reservierung_header layout, with three bindable variables: an ItemInfo, a
 * WerkzeugLeiheZeitraum item and a WerkzeugReserviertViewModel. No views are exposed as fields;
 * the subclass keeps the views it needs and implements the setters. The getters return the stored
 * fields, which are null until set. The inflate and bind overloads all end in ViewDataBinding with
 * the item_reservierung_header layout, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel;
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum;

public abstract class ItemReservierungHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ItemInfo mInfo;

  /**
   * The value the subclass renders into the header's text; setting it is what triggers a rebind
   * there.
   */
  @Bindable
  protected WerkzeugLeiheZeitraum mItem;

  @Bindable
  protected WerkzeugReserviertViewModel mModel;

  protected ItemReservierungHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is forwarded as the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setItem(@Nullable WerkzeugLeiheZeitraum item);

  @Nullable
  public WerkzeugLeiheZeitraum getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WerkzeugReserviertViewModel model);

  @Nullable
  public WerkzeugReserviertViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReservierungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot false the header is only
    // measured against root's layout parameters, and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
   * a bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemReservierungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservierungHeaderBinding>inflateInternal(inflater, R.layout.item_reservierung_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservierungHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemReservierungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservierungHeaderBinding>inflateInternal(inflater, R.layout.item_reservierung_header, null, false, component);
  }

  public static ItemReservierungHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_reservierung_header. The deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemReservierungHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservierungHeaderBinding)bind(component, view, R.layout.item_reservierung_header);
  }
}
