/*
 * Declares the views and the item variable for the layout section_werkzeug_buchung_state, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The title and value TextViews are public final and set once in the constructor, and mItem is
 * written only through the abstract setItem. The overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent().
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
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection;

public abstract class SectionWerkzeugBuchungStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * Written by implementations of setItem; getItem returns it as stored, or null until it has been
   * set.
   */
  @Bindable
  protected WerkzeugBuchungStateSection mItem;

  protected SectionWerkzeugBuchungStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle, TextView txtValue) {
    // _localFieldCount is the number of observable slots the implementation registers;
    // SectionWerkzeugBuchungStateBindingImpl passes 1, for the item.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public abstract void setItem(@Nullable WerkzeugBuchungStateSection item);

  @Nullable
  public WerkzeugBuchungStateSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugBuchungStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SectionWerkzeugBuchungStateBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_state, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container supplies layout parameters.
    return ViewDataBinding.<SectionWerkzeugBuchungStateBinding>inflateInternal(inflater, R.layout.section_werkzeug_buchung_state, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugBuchungStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugBuchungStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a section_werkzeug_buchung_state layout for a binding of this type
    // to be returned.
    return (SectionWerkzeugBuchungStateBinding)bind(component, view, R.layout.section_werkzeug_buchung_state);
  }
}
