/*
 * Binds the item_no_scan layout to a WerkzeugScanViewModel, which is its only bindable variable.
 * The static inflate overloads build a new view tree from that layout, and bind wraps a tree that
 * already exists. Every path ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, so a subclass only has to supply setModel.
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

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel;

public abstract class ItemNoScanBinding extends ViewDataBinding {
  @Bindable
  protected WerkzeugScanViewModel mModel;

  protected ItemNoScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WerkzeugScanViewModel model);

  @Nullable
  public WerkzeugScanViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. With
    // attachToRoot false, root only supplies layout parameters and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
   * a bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoScanBinding>inflateInternal(inflater, R.layout.item_no_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemNoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoScanBinding>inflateInternal(inflater, R.layout.item_no_scan, null, false, component);
  }

  public static ItemNoScanBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_no_scan, because the deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemNoScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoScanBinding)bind(component, view, R.layout.item_no_scan);
  }
}
