/*
 * Entry points for an empty_view_wartung binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to the
 * superclass bind. Missing components are filled with DataBindingUtil's default, and the overload
 * without a parent inflates detached.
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
 * Static text of empty_view_wartung, shown when the list of tools in maintenance is empty; nothing is bound.
 */
public abstract class EmptyViewWartungBinding extends ViewDataBinding {
  /**
   * EmptyViewWartungBindingImpl passes 0, because the layout has no observed fields.
   */
  protected EmptyViewWartungBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are not changed on the way to inflateInternal.
    return ViewDataBinding.<EmptyViewWartungBinding>inflateInternal(inflater, R.layout.empty_view_wartung, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewWartungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root where it is needed.
    return ViewDataBinding.<EmptyViewWartungBinding>inflateInternal(inflater, R.layout.empty_view_wartung, null, false, component);
  }

  @NonNull
  public static EmptyViewWartungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewWartungBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the superclass builds for the view; the result is cast
    // to this type.
    return (EmptyViewWartungBinding)bind(component, view, R.layout.empty_view_wartung);
  }
}
