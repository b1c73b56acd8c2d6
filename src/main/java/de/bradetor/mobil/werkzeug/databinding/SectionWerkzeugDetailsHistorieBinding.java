/*
 * Declares the binding for the layout section_werkzeug_details_historie. It holds the icon view
 * and five text views as final fields, plus two bindable variables: the details view model and a
 * history section item. A subclass implements the two setters, and the getters return the stored
 * fields. The inflate and bind overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHistorieSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class SectionWerkzeugDetailsHistorieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtAusgabetyp;

  @NonNull
  public final TextView txtDateFirstLine;

  @NonNull
  public final TextView txtDateSecondLine;

  @NonNull
  public final TextView txtMitarbeiter;

  @NonNull
  public final TextView txtZustand;

  /**
   * Written by the subclass in setModel, so it is protected rather than private; read through
   * getModel.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  /**
   * Written by the subclass in setItem; it supplies every value the history card shows.
   */
  @Bindable
  protected WerkzeugDetailHistorieSection mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with
   * updateRegistration; the views arrive already cast by the subclass constructor.
   */
  protected SectionWerkzeugDetailsHistorieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView txtAusgabetyp, TextView txtDateFirstLine,
      TextView txtDateSecondLine, TextView txtMitarbeiter, TextView txtZustand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.txtAusgabetyp = txtAusgabetyp;
    this.txtDateFirstLine = txtDateFirstLine;
    this.txtDateSecondLine = txtDateSecondLine;
    this.txtMitarbeiter = txtMitarbeiter;
    this.txtZustand = txtZustand;
  }

  /**
   * The implementation stores the model, observes it for changes and schedules a rebind.
   */
  public abstract void setModel(@Nullable WerkzeugDetailsViewModel Model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  /**
   * The implementation stores the item, observes it for changes and schedules a rebind.
   */
  public abstract void setItem(@Nullable WerkzeugDetailHistorieSection Item);

  @Nullable
  public WerkzeugDetailHistorieSection getItem() {
    return mItem;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static SectionWerkzeugDetailsHistorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionWerkzeugDetailsHistorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding, typed through the explicit type argument.
    return ViewDataBinding.<SectionWerkzeugDetailsHistorieBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_historie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static SectionWerkzeugDetailsHistorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionWerkzeugDetailsHistorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailsHistorieBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_historie, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout.
   */
  public static SectionWerkzeugDetailsHistorieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionWerkzeugDetailsHistorieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from section_werkzeug_details_historie, which
    // the layout id passed here selects.
    return (SectionWerkzeugDetailsHistorieBinding)bind(component, view, R.layout.section_werkzeug_details_historie);
  }
}
