/*
 * Entry points for an empty_view_wartung_geplant binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * superclass bind. The short forms use DataBindingUtil's default component, and the parentless
 * form leaves the root for the caller to attach.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.R;

/**
 * Static text of empty_view_wartung_geplant, shown when the list of planned maintenance is empty; nothing is bound.
 */
public abstract class EmptyViewWartungGeplantBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; a layout without observed fields needs
   * 0.
   */
  protected EmptyViewWartungGeplantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewWartungGeplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungGeplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on exactly as received, and the type argument fixes
    // the returned type.
    return ViewDataBinding.<EmptyViewWartungGeplantBinding>inflateInternal(inflater, R.layout.empty_view_wartung_geplant, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewWartungGeplantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungGeplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent and without attaching returns a root the caller must place
    // itself.
    return ViewDataBinding.<EmptyViewWartungGeplantBinding>inflateInternal(inflater, R.layout.empty_view_wartung_geplant, null, false, component);
  }

  @NonNull
  public static EmptyViewWartungGeplantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungGeplantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass build the binding that belongs to the view; the result is
    // cast to this type.
    return (EmptyViewWartungGeplantBinding)bind(component, view, R.layout.empty_view_wartung_geplant);
  }
}
