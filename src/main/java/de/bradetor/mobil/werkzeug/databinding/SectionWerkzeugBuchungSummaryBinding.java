/*
 * Declares the views and bindable variables for the layout section_werkzeug_buchung_summary, along
 * with static factories that inflate the layout or bind to a view already inflated from it. The
 * layout's views are public final and assigned once in the constructor. The three variables are
 * written through abstract setters, and the getters return the stored fields directly. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

public abstract class SectionWerkzeugBuchungSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditWerkzeugdata;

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
  protected ItemInfo mInfo;

  @Bindable
  protected WerkzeugSection mItem;

  @Bindable
  protected WerkzeugbuchungViewModel mModel;

  /**
   * The view parameters arrive in the order of the fields, so an implementation must pass its
   * bound views in exactly this order; _localFieldCount sets how many observable slots it may
   * register.
   */
  protected SectionWerkzeugBuchungSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditWerkzeugdata, ImageView ivWerkzeug,
      FrameLayout statusContainer, TextView txtTrennzeichen, TextView txtWerkzeugBezeichnung,
      TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditWerkzeugdata = ivEditWerkzeugdata;
    this.ivWerkzeug = ivWerkzeug;
    this.statusContainer = statusContainer;
    this.txtTrennzeichen = txtTrennzeichen;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  /**
   * The three setters are abstract; getInfo, getItem and getModel return the fields they write,
   * which are null until set.
   */
  public abstract void setInfo(@Nullable ItemInfo info);

  public abstract void setItem(@Nullable WerkzeugSection item);

  public abstract void setModel(@Nullable WerkzeugbuchungViewModel model);

  @Nullable
  public WerkzeugSection getItem() {
    return mItem;
  }

  @Nullable
  public WerkzeugbuchungViewModel getModel() {
    return mModel;
  }

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static SectionWerkzeugBuchungSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SectionWerkzeugBuchungSummaryBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_summary, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container supplies layout parameters.
    return ViewDataBinding.<SectionWerkzeugBuchungSummaryBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_summary, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a section_werkzeug_buchung_summary layout for a binding of this
    // type to be returned.
    return (SectionWerkzeugBuchungSummaryBinding)bind(component, view, R.layout.section_werkzeug_buchung_summary);
  }
}
