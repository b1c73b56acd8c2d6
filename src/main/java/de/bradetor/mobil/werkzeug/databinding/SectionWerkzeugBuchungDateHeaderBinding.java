/*
 * Declares the typed binding for the booking summary date header layout. It holds three bindable
 * values: the booking view model, the date header section item and the recycler item info. Static
 * inflate and bind factories create a binding for that layout or attach one to an existing view.
 * The concrete subclass implements the setters and refreshes the header text when the item
 * changes.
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
import de.bradetor.mobil.werkzeug.gears.sections.buchung.SummaryDateHeaderSection;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

/**
 * Getters read the protected fields directly; the setters are abstract so the subclass can pair
 * storing a value with requesting a rebind.
 */
public abstract class SectionWerkzeugBuchungDateHeaderBinding extends ViewDataBinding {
  @Bindable
  protected WerkzeugbuchungViewModel mModel;

  /**
   * Holds the section whose header period the subclass renders into the text view.
   */
  @Bindable
  protected SummaryDateHeaderSection mItem;

  @Bindable
  protected ItemInfo mInfo;

  /**
   * The local field count is the number of observable slots for change callbacks; the date header
   * implementation passes two.
   */
  protected SectionWerkzeugBuchungDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WerkzeugbuchungViewModel model);

  @Nullable
  public WerkzeugbuchungViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable SummaryDateHeaderSection item);

  @Nullable
  public SummaryDateHeaderSection getItem() {
    return mItem;
  }

  public abstract void setInfo(@Nullable ItemInfo info);

  @Nullable
  public ItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static SectionWerkzeugBuchungDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<SectionWerkzeugBuchungDateHeaderBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_date_header, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<SectionWerkzeugBuchungDateHeaderBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_date_header, root, attachToRoot, component);
  }

  public static SectionWerkzeugBuchungDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugBuchungDateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated date header view; the cast narrows the base-class result.
    return (SectionWerkzeugBuchungDateHeaderBinding)bind(component, view, R.layout.section_werkzeug_buchung_date_header);
  }
}
