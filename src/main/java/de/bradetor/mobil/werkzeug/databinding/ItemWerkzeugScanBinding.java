/*
 * Declares the typed view handle for the item_werkzeug_scan row layout. It holds six final view
 * references (a check box, an image, a status frame and three text views) and three bindable
 * variables: a scan view model, a computed tool item and an ItemInfo. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_werkzeug_scan,
 * using the default binding component unless one is passed. The setters are abstract, so a
 * concrete subclass decides how assigning a variable marks views for rebinding; the getters only
 * read the protected fields.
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
import de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel;

public abstract class ItemWerkzeugScanBinding extends ViewDataBinding {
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

  /**
   * These protected fields are written by the subclass setters, and the getters return whatever
   * was stored last, which is null until a setter runs.
   */
  @Bindable
  protected WerkzeugScanViewModel mModel;

  @Bindable
  protected ComputedWerkzeug mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The subclass supplies the views in this fixed order from its mapped view array; swapping two
   * arguments would attach the wrong view to a field.
   */
  protected ItemWerkzeugScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkWerkzeug, ImageView ivWerkzeug, FrameLayout statusContainer,
      TextView txtTrennzeichen, TextView txtWerkzeugBezeichnung,
      TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkWerkzeug = chkWerkzeug;
    this.ivWerkzeug = ivWerkzeug;
    this.statusContainer = statusContainer;
    this.txtTrennzeichen = txtTrennzeichen;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  public abstract void setModel(@Nullable WerkzeugScanViewModel Model);

  @Nullable
  public WerkzeugScanViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable ComputedWerkzeug Item);

  @Nullable
  public ComputedWerkzeug getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo Info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWerkzeugScanBinding>inflateInternal(inflater, R.layout.item_werkzeug_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean the row is inflated without layout params from a
    // parent and is not added to any view group.
    return ViewDataBinding.<ItemWerkzeugScanBinding>inflateInternal(inflater, R.layout.item_werkzeug_scan, null, false, component);
  }

  public static ItemWerkzeugScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWerkzeugScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_werkzeug_scan, because bind resolves the
    // binding for that layout id.
    return (ItemWerkzeugScanBinding)bind(component, view, R.layout.item_werkzeug_scan);
  }
}
