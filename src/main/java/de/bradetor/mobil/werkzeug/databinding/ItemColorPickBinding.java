/*
 * Declares a binding for the item_color_pick layout that holds a FotoEditViewModel and an Integer
 * item. It exposes getters over the protected fields and leaves the setters abstract for the
 * implementation. Every inflate and bind factory resolves to the same layout id, and the overloads
 * without a component fill in DataBindingUtil's default component.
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
import de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel;

public abstract class ItemColorPickBinding extends ViewDataBinding {
  @Bindable
  protected FotoEditViewModel mModel;

  /**
   * The item is a boxed Integer and may be null; the implementation compares it with the model's
   * selected color and also unboxes it, which turns null into 0.
   */
  @Bindable
  protected Integer mItem;

  protected ItemColorPickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FotoEditViewModel Model);

  @Nullable
  public FotoEditViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable Integer Item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorPickBinding>inflateInternal(inflater, R.layout.item_color_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached.
    return ViewDataBinding.<ItemColorPickBinding>inflateInternal(inflater, R.layout.item_color_pick, null, false, component);
  }

  @NonNull
  public static ItemColorPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from item_color_pick.
    return (ItemColorPickBinding)bind(component, view, R.layout.item_color_pick);
  }
}
