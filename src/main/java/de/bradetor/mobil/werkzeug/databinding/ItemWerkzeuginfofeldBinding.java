/*
 * Declares the typed handle for the item_werkzeuginfofeld layout. It has no view fields, only
 * three bindable variables: a details view model, a Werkzeug item and an ItemInfo. The inflate and
 * bind overloads pass R.layout.item_werkzeuginfofeld to ViewDataBinding and use the default
 * binding component when none is given. The setters are abstract, so whether assigning a variable
 * changes any view is left to the concrete subclass.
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
import de.bradetor.mobil.werkzeug.database.model.Werkzeug;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class ItemWerkzeuginfofeldBinding extends ViewDataBinding {
  /**
   * These hold the last values given to the setters and are null until set.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  @Bindable
  protected Werkzeug mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * No views are handed up, only the component, the root and the number of observed-field slots.
   */
  protected ItemWerkzeuginfofeldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WerkzeugDetailsViewModel Model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable Werkzeug Item);

  @Nullable
  public Werkzeug getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWerkzeuginfofeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWerkzeuginfofeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root, if
    // present, only supplies layout params.
    return ViewDataBinding.<ItemWerkzeuginfofeldBinding>inflateInternal(inflater, R.layout.item_werkzeuginfofeld, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWerkzeuginfofeldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWerkzeuginfofeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false inflate the layout detached, with no parent-derived
    // layout params.
    return ViewDataBinding.<ItemWerkzeuginfofeldBinding>inflateInternal(inflater, R.layout.item_werkzeuginfofeld, null, false, component);
  }

  public static ItemWerkzeuginfofeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWerkzeuginfofeldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_werkzeuginfofeld.
    return (ItemWerkzeuginfofeldBinding)bind(component, view, R.layout.item_werkzeuginfofeld);
  }
}
