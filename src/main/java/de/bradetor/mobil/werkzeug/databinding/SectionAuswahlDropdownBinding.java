/*
 * Declares the typed binding for layout section_auswahl_dropdown. It exposes the combobox Spinner
 * and a bindable WerkzeugVorgangAuswahlSection item, plus static inflate and bind entry points.
 * Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The concrete subclass, SectionAuswahlDropdownBindingImpl, implements setItem and the
 * view updates.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.WerkzeugVorgangAuswahlSection;

public abstract class SectionAuswahlDropdownBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped views, so callers can reach the spinner
   * directly without findViewById.
   */
  @NonNull
  public final Spinner combobox;

  @Bindable
  protected WerkzeugVorgangAuswahlSection mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the Impl passes
   * 1, for the item.
   */
  protected SectionAuswahlDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner combobox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combobox = combobox;
  }

  /**
   * Abstract because storing the item must also register it for change events and schedule a
   * rebind, which the subclass does.
   */
  public abstract void setItem(@Nullable WerkzeugVorgangAuswahlSection item);

  @Nullable
  public WerkzeugVorgangAuswahlSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionAuswahlDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionAuswahlDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionAuswahlDropdownBinding>inflateInternal(inflater, R.layout.section_auswahl_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static SectionAuswahlDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionAuswahlDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<SectionAuswahlDropdownBinding>inflateInternal(inflater, R.layout.section_auswahl_dropdown, null, false, component);
  }

  public static SectionAuswahlDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionAuswahlDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from section_auswahl_dropdown, so the library
    // returns this binding type.
    return (SectionAuswahlDropdownBinding)bind(component, view, R.layout.section_auswahl_dropdown);
  }
}
