/*
 * Binding for the item_reservierung row. It exposes the views ivWerkzeug, txtWerkzeugBezeichnung
 * and txtWerkzeugInventarnummer as final fields. It holds three bindable variables: the row's
 * ItemInfo, the AusgabeWerkzeug shown, and the WerkzeugReserviertViewModel. Subclasses implement
 * the three setters, and the getters return the stored fields, which are null until set. All
 * inflate and bind overloads resolve to ViewDataBinding with the item_reservierung layout; the
 * shorter forms substitute DataBindingUtil's default component.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug;
import de.bradetor.mobil.werkzeug.ui.reserviert.WerkzeugReserviertViewModel;

public abstract class ItemReservierungBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWerkzeug;

  @NonNull
  public final TextView txtWerkzeugBezeichnung;

  @NonNull
  public final TextView txtWerkzeugInventarnummer;

  @Bindable
  protected ItemInfo mInfo;

  @Bindable
  protected AusgabeWerkzeug mItem;

  @Bindable
  protected WerkzeugReserviertViewModel mModel;

  /**
   * The subclass locates the three views in the inflated tree and passes them here. They are
   * assigned once and never replaced, so callers can hold on to them for the binding's lifetime.
   */
  protected ItemReservierungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWerkzeug, TextView txtWerkzeugBezeichnung, TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWerkzeug = ivWerkzeug;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setItem(@Nullable AusgabeWerkzeug item);

  @Nullable
  public AusgabeWerkzeug getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WerkzeugReserviertViewModel model);

  @Nullable
  public WerkzeugReserviertViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReservierungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. When attachToRoot is false, root only
    // supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
   * a bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemReservierungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservierungBinding>inflateInternal(inflater, R.layout.item_reservierung, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservierungBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemReservierungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservierungBinding>inflateInternal(inflater, R.layout.item_reservierung, null, false, component);
  }

  public static ItemReservierungBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_reservierung. The deprecated overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} without passing
   * a bindingComponent.
   */
  @Deprecated
  public static ItemReservierungBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservierungBinding)bind(component, view, R.layout.item_reservierung);
  }
}
