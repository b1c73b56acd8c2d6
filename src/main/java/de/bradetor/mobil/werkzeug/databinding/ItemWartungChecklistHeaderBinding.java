/*
 * Declares the view references and bindable state for the checklist header row, plus the static
 * ways to obtain one. The two TextViews are final and set once by the constructor. Model and item
 * live in protected fields that are written through the abstract setters. Every inflate and bind
 * overload ends at the item_wartung_checklist_header layout, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall;
import de.bradetor.mobil.werkzeug.ui.wartung.detail.WartungDetailViewModel;

public abstract class ItemWartungChecklistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBezeichnung;

  @NonNull
  public final TextView txtDateFirstLine;

  @Bindable
  protected WartungDetailViewModel mModel;

  @Bindable
  protected Wartungsintervall mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; both views are
   * stored as passed.
   */
  protected ItemWartungChecklistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBezeichnung, TextView txtDateFirstLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBezeichnung = txtBezeichnung;
    this.txtDateFirstLine = txtDateFirstLine;
  }

  public abstract void setModel(@Nullable WartungDetailViewModel Model);

  @Nullable
  public WartungDetailViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable Wartungsintervall Item);

  /**
   * Getters return whatever the setters last stored, which may be null.
   */
  @Nullable
  public Wartungsintervall getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWartungChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWartungChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemWartungChecklistHeaderBinding)inflateInternal(inflater, R.layout.item_wartung_checklist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWartungChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWartungChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemWartungChecklistHeaderBinding)inflateInternal(inflater, R.layout.item_wartung_checklist_header, null, false, component);
  }

  public static ItemWartungChecklistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWartungChecklistHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast relies on that view having been inflated from the
    // header layout.
    return (ItemWartungChecklistHeaderBinding)bind(component, view, R.layout.item_wartung_checklist_header);
  }
}
