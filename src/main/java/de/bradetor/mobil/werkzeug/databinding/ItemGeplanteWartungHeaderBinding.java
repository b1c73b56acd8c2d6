/*
 * Base type for the header row of the planned-maintenance list: it holds the model, a priority
 * item and the list info that the subclass fills in. All of its static factories end in
 * `inflateInternal` or `bind` for the `item_geplante_wartung_header` layout. The overloads without
 * a component pass `DataBindingUtil.getDefaultComponent()`.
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
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel;
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem;

public abstract class ItemGeplanteWartungHeaderBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setters can assign them, while callers read them through the
   * getters.
   */
  @Bindable
  protected GeplanteWartungListViewModel mModel;

  @Bindable
  protected WerkzeugGeplanteWartungItem.Priority mItem;

  @Bindable
  protected ItemInfo mInfo;

  protected ItemGeplanteWartungHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // `_localFieldCount` tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GeplanteWartungListViewModel model);

  @Nullable
  public GeplanteWartungListViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable WerkzeugGeplanteWartungItem.Priority item);

  @Nullable
  public WerkzeugGeplanteWartungItem.Priority getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemGeplanteWartungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeplanteWartungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true the inflated view is added to `root`. Otherwise `root` only
    // supplies the parent for the inflation.
    return ViewDataBinding.<ItemGeplanteWartungHeaderBinding>inflateInternal(inflater, R.layout.item_geplante_wartung_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeplanteWartungHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeplanteWartungHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemGeplanteWartungHeaderBinding>inflateInternal(inflater, R.layout.item_geplante_wartung_header, null, false, component);
  }

  @NonNull
  public static ItemGeplanteWartungHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeplanteWartungHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, otherwise the cast or the lookup cannot return
    // this binding type.
    return (ItemGeplanteWartungHeaderBinding)bind(component, view, R.layout.item_geplante_wartung_header);
  }
}
