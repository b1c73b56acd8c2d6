/*
 * Declares the abstract binding for one row of the item_init_sync layout. It exposes the row's
 * container, status indicator, indicator background, both separator lines and title as final view
 * fields. Three bindable inputs drive it: an InitSyncViewModel, the row's StammdatenSyncStatus
 * item and an ItemInfo for the row's position. The generated subclass implements their setters and
 * turns them into view updates, and static inflate and bind methods create the binding from the
 * layout.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.init.InitSyncViewModel;
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus;

public abstract class ItemInitSyncBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView indicatorBackground;

  @NonNull
  public final View separatorLineBottom;

  @NonNull
  public final View separatorLineTop;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read back by getModel; the subclass's setter also registers it for change events.
   */
  @Bindable
  protected InitSyncViewModel mModel;

  /**
   * The status this row stands for; the subclass passes it, together with the model's status list,
   * to the status view binders.
   */
  @Bindable
  protected StammdatenSyncStatus mItem;

  /**
   * Row position data; the subclass reads its first and last flags to show the spacer and the
   * separator lines.
   */
  @Bindable
  protected ItemInfo mInfo;

  /**
   * Each view reference arrives already resolved by the subclass from the mapped bindings array,
   * and each field is assigned once.
   */
  protected ItemInitSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView indicator, ImageView indicatorBackground,
      View separatorLineBottom, View separatorLineTop, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.indicator = indicator;
    this.indicatorBackground = indicatorBackground;
    this.separatorLineBottom = separatorLineBottom;
    this.separatorLineTop = separatorLineTop;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable InitSyncViewModel model);

  @Nullable
  public InitSyncViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable StammdatenSyncStatus item);

  @Nullable
  public StammdatenSyncStatus getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemInitSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInitSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemInitSyncBinding>inflateInternal(inflater, R.layout.item_init_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInitSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInitSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from one and is returned detached.
    return ViewDataBinding.<ItemInitSyncBinding>inflateInternal(inflater, R.layout.item_init_sync, null, false, component);
  }

  public static ItemInitSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInitSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_init_sync, so that the runtime returns this
    // binding type.
    return (ItemInitSyncBinding)bind(component, view, R.layout.item_init_sync);
  }
}
