/*
 * Base type for a message row: it exposes the title, description and date/time text views as
 * public fields and holds the model, item and info values that the subclass fills in. The static
 * `inflate` and `bind` overloads all resolve to the `item_meldung` layout. The overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()`.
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

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.meldungen.MeldungItem;
import de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel;

public abstract class ItemMeldungBinding extends ViewDataBinding {
  /**
   * These text views are public and final. They are assigned once in the constructor from views
   * the subclass found, so callers can use them directly.
   */
  @NonNull
  public final TextView meldungItemDateAndTimeTextView;

  @NonNull
  public final TextView meldungItemDescriptionTextView;

  @NonNull
  public final TextView meldungItemTitleTextView;

  @Bindable
  protected MeldungenViewModel mModel;

  /**
   * Protected so that the subclass setter can assign it, while callers read it through `getItem`.
   */
  @Bindable
  protected MeldungItem mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The subclass passes these views from its bindings array, in the parameter order title-last
   * shown here.
   */
  protected ItemMeldungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meldungItemDateAndTimeTextView, TextView meldungItemDescriptionTextView,
      TextView meldungItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meldungItemDateAndTimeTextView = meldungItemDateAndTimeTextView;
    this.meldungItemDescriptionTextView = meldungItemDescriptionTextView;
    this.meldungItemTitleTextView = meldungItemTitleTextView;
  }

  public abstract void setModel(@Nullable MeldungenViewModel model);

  @Nullable
  public MeldungenViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable MeldungItem item);

  @Nullable
  public MeldungItem getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMeldungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is the same as calling the four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeldungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true the inflated row is added to `root`. Otherwise `root` only
    // supplies the parent for the inflation.
    return ViewDataBinding.<ItemMeldungBinding>inflateInternal(inflater, R.layout.item_meldung, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeldungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeldungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view.
    return ViewDataBinding.<ItemMeldungBinding>inflateInternal(inflater, R.layout.item_meldung, null, false, component);
  }

  @NonNull
  public static ItemMeldungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeldungBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of `item_meldung` for the cast to succeed.
    return (ItemMeldungBinding)bind(component, view, R.layout.item_meldung);
  }
}
