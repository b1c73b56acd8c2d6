/*
 * Declares the binding for the layout section_werkzeug_details_infofeld_dokument, whose only
 * exposed view is a title TextView. It holds two bindable variables, a document info field section
 * item and the details view model; a subclass implements their setters, and the getters return the
 * stored fields. The inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailInfoFeldDokumentSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class SectionWerkzeugDetailsInfofeldDokumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass in setItem and read through getItem.
   */
  @Bindable
  protected WerkzeugDetailInfoFeldDokumentSection mItem;

  /**
   * Written by the subclass in setModel and read through getModel.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; txtTitle arrives
   * already cast by the subclass constructor.
   */
  protected SectionWerkzeugDetailsInfofeldDokumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable WerkzeugDetailInfoFeldDokumentSection Item);

  @Nullable
  public WerkzeugDetailInfoFeldDokumentSection getItem() {
    return mItem;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable WerkzeugDetailsViewModel Model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static SectionWerkzeugDetailsInfofeldDokumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionWerkzeugDetailsInfofeldDokumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id and types the result through the explicit type argument.
    return ViewDataBinding.<SectionWerkzeugDetailsInfofeldDokumentBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_infofeld_dokument, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static SectionWerkzeugDetailsInfofeldDokumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionWerkzeugDetailsInfofeldDokumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailsInfofeldDokumentBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_infofeld_dokument, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout.
   */
  public static SectionWerkzeugDetailsInfofeldDokumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionWerkzeugDetailsInfofeldDokumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from section_werkzeug_details_infofeld_dokument,
    // which the layout id passed here selects.
    return (SectionWerkzeugDetailsInfofeldDokumentBinding)bind(component, view, R.layout.section_werkzeug_details_infofeld_dokument);
  }
}
