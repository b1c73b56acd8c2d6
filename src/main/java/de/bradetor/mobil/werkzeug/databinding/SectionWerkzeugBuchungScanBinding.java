/*
 * Declares the typed binding for the scanned tool row layout. It exposes six views directly as
 * public fields: two image views, a status frame and three text views. It also holds the scan
 * section item, the booking view model and the recycler item info as bindable values, set through
 * abstract setters. The static inflate and bind factories tie each instance to the scan layout.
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
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

public abstract class SectionWerkzeugBuchungScanBinding extends ViewDataBinding {
  /**
   * Final references fixed when the binding is built; callers may use them directly without a view
   * lookup.
   */
  @NonNull
  public final ImageView ivScanned;

  @NonNull
  public final ImageView ivWerkzeug;

  /**
   * The frame that holds the row's status content.
   */
  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView txtTrennzeichen;

  @NonNull
  public final TextView txtWerkzeugBezeichnung;

  @NonNull
  public final TextView txtWerkzeugInventarnummer;

  /**
   * The bindable values are declared in a different order here than in the other bindings, but
   * each is still reached only through its own setter and getter.
   */
  @Bindable
  protected WerkzeugScanSection mItem;

  @Bindable
  protected WerkzeugbuchungViewModel mModel;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The subclass passes in the views it located in the inflated layout. Each is stored once here
   * and never replaced, so the references stay valid for the binding's lifetime.
   */
  protected SectionWerkzeugBuchungScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScanned, ImageView ivWerkzeug,
      FrameLayout statusContainer, TextView txtTrennzeichen, TextView txtWerkzeugBezeichnung,
      TextView txtWerkzeugInventarnummer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanned = ivScanned;
    this.ivWerkzeug = ivWerkzeug;
    this.statusContainer = statusContainer;
    this.txtTrennzeichen = txtTrennzeichen;
    this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
    this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
  }

  /**
   * Abstract so the subclass can pair storing the item with whatever refresh the layout needs.
   */
  public abstract void setItem(@Nullable WerkzeugScanSection item);

  @Nullable
  public WerkzeugScanSection getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WerkzeugbuchungViewModel model);

  @Nullable
  public WerkzeugbuchungViewModel getModel() {
    return mModel;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static SectionWerkzeugBuchungScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached row with no parent layout params.
    return ViewDataBinding.<SectionWerkzeugBuchungScanBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_scan, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root as it is inflated.
    return ViewDataBinding.<SectionWerkzeugBuchungScanBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_scan, root, attachToRoot, component);
  }

  public static SectionWerkzeugBuchungScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugBuchungScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated scan row; the cast narrows the base-class result to this
    // type.
    return (SectionWerkzeugBuchungScanBinding)bind(component, view, R.layout.section_werkzeug_buchung_scan);
  }
}
