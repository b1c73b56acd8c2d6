/*
 * Entry points to an empty_view_meldungen binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads call the superclass
 * bind. Overloads without a component use DataBindingUtil's default, and the one without a parent
 * inflates detached.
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
 * Static text of empty_view_meldungen, shown when the list of messages is empty; nothing is bound.
 */
public abstract class EmptyViewMeldungenBinding extends ViewDataBinding {
  /**
   * EmptyViewMeldungenBindingImpl passes 0 here, since the layout observes no fields.
   */
  protected EmptyViewMeldungenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewMeldungenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMeldungenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through as given, and the type argument fixes the returned
    // type.
    return ViewDataBinding.<EmptyViewMeldungenBinding>inflateInternal(inflater, R.layout.empty_view_meldungen, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewMeldungenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMeldungenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<EmptyViewMeldungenBinding>inflateInternal(inflater, R.layout.empty_view_meldungen, null, false, component);
  }

  @NonNull
  public static EmptyViewMeldungenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMeldungenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view; the result is cast
    // to this type.
    return (EmptyViewMeldungenBinding)bind(component, view, R.layout.empty_view_meldungen);
  }
}
