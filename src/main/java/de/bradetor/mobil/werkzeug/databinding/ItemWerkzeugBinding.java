/*
 * Declares the view references and bindable state for one tool list row, plus the static factories
 * that produce it. The constructor fixes six views: a checkbox, an image, a status container and
 * three texts. Model, item and the ItemInfo row info are protected fields that are written through
 * the abstract setters. Each inflate and bind overload resolves to the item_werkzeug layout, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugViewModel;

public abstract class ItemWerkzeugBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkWerkzeug;

  @NonNull
  public final ImageView ivWerkzeug;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView txtTrennzeichen;

  @NonNull
  public final TextView txtWerkzeugBezeichnung;

  @NonNull
  public final TextView txtWerkzeugInventarnummer;

  @Bindable
  protected WerkzeugViewModel mModel;

  @Bindable
  protected ComputedWerkzeug mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the six views are
   * stored exactly as passed.
   */
  protected ItemWerkzeugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkWerkzeug, ImageView ivWerkzeug, FrameLayout statusContainer,
      TextView txtTrennzeichen, TextView txtWerkzeugBezeichnung, TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkWerkzeug = chkWerkzeug;
    this.ivWerkzeug = ivWerkzeug;
    this.statusContainer = statusContainer;
    this.txtTrennzeichen = txtTrennzeichen;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  public abstract void setModel(@Nullable WerkzeugViewModel Model);

  /**
   * Each getter returns whatever its setter last stored, which may be null.
   */
  @Nullable
  public WerkzeugViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable ComputedWerkzeug Item);

  @Nullable
  public ComputedWerkzeug getItem() {
    return mItem;
  }

  /**
   * Row info is kept next to the item and is read back through getInfo.
   */
  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others forward here with the
    // default one.
    return (ItemWerkzeugBinding)inflateInternal(inflater, R.layout.item_werkzeug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWerkzeugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemWerkzeugBinding)inflateInternal(inflater, R.layout.item_werkzeug, null, false, component);
  }

  public static ItemWerkzeugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWerkzeugBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, which has to come from the item_werkzeug
    // layout for the cast to hold.
    return (ItemWerkzeugBinding)bind(component, view, R.layout.item_werkzeug);
  }
}
