/*
 * Binding for the item_wartung_checklist layout. It exposes the ProgressBar fortschritt and the
 * TextViews txtBezeichnung and txtFortschrittCaption as final fields. It holds a
 * WartungsCheckliste item and a WartungDetailViewModel as bindable variables. A subclass locates
 * the views, passes them to the constructor and implements both setters, while the getters return
 * the stored values. Every inflate and bind overload ends in ViewDataBinding with the
 * item_wartung_checklist layout, and the shorter ones add DataBindingUtil's default component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.service.wartung.WartungsCheckliste;
import de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel;

public abstract class ItemWartungChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fortschritt;

  @NonNull
  public final TextView txtBezeichnung;

  @NonNull
  public final TextView txtFortschrittCaption;

  @Bindable
  protected WartungsCheckliste mItem;

  /**
   * getModel returns this value as stored, so it is null until setModel runs.
   */
  @Bindable
  protected WartungDetailViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The three views are assigned once and stay fixed for the binding's lifetime.
   */
  protected ItemWartungChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fortschritt, TextView txtBezeichnung, TextView txtFortschrittCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fortschritt = fortschritt;
    this.txtBezeichnung = txtBezeichnung;
    this.txtFortschrittCaption = txtFortschrittCaption;
  }

  public abstract void setItem(@Nullable WartungsCheckliste item);

  @Nullable
  public WartungsCheckliste getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WartungDetailViewModel model);

  @Nullable
  public WartungDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWartungChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through with the default component. When attachToRoot is
    // false, root only supplies layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
   * a bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWartungChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWartungChecklistBinding>inflateInternal(inflater, R.layout.item_wartung_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWartungChecklistBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemWartungChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWartungChecklistBinding>inflateInternal(inflater, R.layout.item_wartung_checklist, null, false, component);
  }

  public static ItemWartungChecklistBinding bind(@NonNull View view) {
    // Expects a view inflated from item_wartung_checklist. The deprecated overload casts the
    // result to this type, so a view from another layout cannot be wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemWartungChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWartungChecklistBinding)bind(component, view, R.layout.item_wartung_checklist);
  }
}
