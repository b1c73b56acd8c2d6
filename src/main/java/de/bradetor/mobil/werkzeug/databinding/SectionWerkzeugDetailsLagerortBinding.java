/*
 * Declares the storage-location section binding: three text views, a bindable item, and static
 * factories that inflate R.layout.section_werkzeug_details_lagerort or attach to an existing view.
 * The subclass implements setItem and its change tracking, and getItem returns the stored field.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailLagerortSection;

public abstract class SectionWerkzeugDetailsLagerortBinding extends ViewDataBinding {
  public final TextView txtTitle;

  public final TextView txtValue;

  public final TextView txtValue2;

  /**
   * Written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected WerkzeugDetailLagerortSection mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected SectionWerkzeugDetailsLagerortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle, TextView txtValue, TextView txtValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.txtValue2 = txtValue2;
  }

  public abstract void setItem(WerkzeugDetailLagerortSection item);

  public WerkzeugDetailLagerortSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugDetailsLagerortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent, so callers need no binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsLagerortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<SectionWerkzeugDetailsLagerortBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_lagerort, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SectionWerkzeugDetailsLagerortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsLagerortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching; the caller places the root view.
    return ViewDataBinding.<SectionWerkzeugDetailsLagerortBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_lagerort, null, false, bindingComponent);
  }

  @NonNull
  public static SectionWerkzeugDetailsLagerortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsLagerortBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the storage-location layout.
    return (SectionWerkzeugDetailsLagerortBinding)bind(bindingComponent, view, R.layout.section_werkzeug_details_lagerort);
  }
}
