/*
 * Declares the typed binding for layout section_buchung_date. It exposes the dateText
 * TextInputLayout and a bindable DateSection item. Static inflate and bind methods resolve the
 * layout id through ViewDataBinding, and a concrete subclass supplies setItem.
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

import com.google.android.material.textfield.TextInputLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection;

public abstract class SectionBuchungDateBinding extends ViewDataBinding {
  /**
   * Final field assigned once by the constructor from the mapped views, giving callers direct
   * access to the date input layout.
   */
  @NonNull
  public final TextInputLayout dateText;

  /**
   * Bindable item field. Subclasses set it in setItem, and getItem returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected DateSection mItem;

  /**
   * The TextInputLayout is passed in by the subclass after mapping, and _localFieldCount reserves
   * observable slots in ViewDataBinding.
   */
  protected SectionBuchungDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public abstract void setItem(@Nullable DateSection item);

  @Nullable
  public DateSection getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static SectionBuchungDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionBuchungDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionBuchungDateBinding>inflateInternal(inflater, R.layout.section_buchung_date, root, attachToRoot, component);
  }

  @NonNull
  public static SectionBuchungDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionBuchungDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<SectionBuchungDateBinding>inflateInternal(inflater, R.layout.section_buchung_date, null, false, component);
  }

  public static SectionBuchungDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionBuchungDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from section_buchung_date, so the returned
    // binding has this type.
    return (SectionBuchungDateBinding)bind(component, view, R.layout.section_buchung_date);
  }
}
