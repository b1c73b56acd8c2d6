/*
 * Holds direct references to the six views of the item_werkzeug_in_wartung row layout and to the
 * three variables bound into it: a WartungListViewModel, one WerkzeugInWartungWithChecklistInfo
 * row item and an ItemInfo. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding with that same layout resource. The concrete subclass that the library
 * returns implements the abstract setters. The getters only return the value that those setters
 * last stored.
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
import de.bradetor.mobil.werkzeug.database.model.WerkzeugInWartungWithChecklistInfo;
import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListViewModel;

public abstract class ItemWerkzeugInWartungBinding extends ViewDataBinding {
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
   * Last model passed to setModel. The subclass reads it when refreshing the checkbox and when
   * forwarding row clicks and checkbox changes.
   */
  @Bindable
  protected WartungListViewModel mModel;

  @Bindable
  protected WerkzeugInWartungWithChecklistInfo mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The view arguments arrive already cast from the array that the subclass fills while scanning
   * the inflated layout. _localFieldCount sets how many observable slots the superclass tracks for
   * change notifications.
   */
  protected ItemWerkzeugInWartungBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setModel(@Nullable WartungListViewModel model);

  @Nullable
  public WartungListViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable WerkzeugInWartungWithChecklistInfo item);

  @Nullable
  public WerkzeugInWartungWithChecklistInfo getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWerkzeugInWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers without a custom component get
    // the same result as from the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugInWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_werkzeug_in_wartung into root, attaching it only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ItemWerkzeugInWartungBinding>inflateInternal(inflater, R.layout.item_werkzeug_in_wartung, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWerkzeugInWartungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWerkzeugInWartungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached and its layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ItemWerkzeugInWartungBinding>inflateInternal(inflater, R.layout.item_werkzeug_in_wartung, null, false, component);
  }

  public static ItemWerkzeugInWartungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWerkzeugInWartungBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast only succeeds when the view was inflated from
    // item_werkzeug_in_wartung.
    return (ItemWerkzeugInWartungBinding)bind(component, view, R.layout.item_werkzeug_in_wartung);
  }
}
