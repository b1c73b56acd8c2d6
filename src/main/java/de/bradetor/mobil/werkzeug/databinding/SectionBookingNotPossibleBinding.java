/*
 * Declares the typed binding for layout section_booking_not_possible. It holds a bindable
 * BookingNotPossibleSection item and exposes no view fields. Static inflate and bind methods
 * resolve the layout id through ViewDataBinding. The concrete subclass
 * SectionBookingNotPossibleBindingImpl supplies setItem.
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

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.BookingNotPossibleSection;

public abstract class SectionBookingNotPossibleBinding extends ViewDataBinding {

  /**
   * Bindable item. getItem returns it unchanged, including null before any item is set.
   */
  @Bindable
  protected BookingNotPossibleSection mItem;

  /**
   * No view parameters are taken because the layout exposes no named child views. The count
   * reserves observable slots in ViewDataBinding.
   */
  protected SectionBookingNotPossibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BookingNotPossibleSection item);

  @Nullable
  public BookingNotPossibleSection getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which can be null.
   */
  @NonNull
  public static SectionBookingNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionBookingNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root at once or only uses root
    // for layout parameters.
    return ViewDataBinding.<SectionBookingNotPossibleBinding>inflateInternal(inflater, R.layout.section_booking_not_possible, root, attachToRoot, component);
  }

  @NonNull
  public static SectionBookingNotPossibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionBookingNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and sized without
    // parent layout parameters.
    return ViewDataBinding.<SectionBookingNotPossibleBinding>inflateInternal(inflater, R.layout.section_booking_not_possible, null, false, component);
  }

  public static SectionBookingNotPossibleBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionBookingNotPossibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from section_booking_not_possible, which makes the
    // library produce this binding type.
    return (SectionBookingNotPossibleBinding)bind(component, view, R.layout.section_booking_not_possible);
  }
}
