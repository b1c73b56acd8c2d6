/*
 * Declares the head-data section binding. It holds four text views plus the bindable model and
 * item, and offers static factories that inflate R.layout.section_werkzeug_details_kopfdaten or
 * attach to an existing view. Setting model and item and tracking their changes is left to the
 * subclass, and the getters here return the stored fields.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailsKopfdatenSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class SectionWerkzeugDetailsKopfdatenBinding extends ViewDataBinding {
  public final TextView txtBulletDivider;

  public final TextView txtInventarnummer;

  public final TextView txtState;

  public final TextView txtTitle;

  /**
   * Written by the subclass setters and read back by getModel and getItem; the annotation marks it
   * as a bindable property.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  @Bindable
  protected WerkzeugDetailsKopfdatenSection mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the four views
   * come from the subclass's view lookup.
   */
  protected SectionWerkzeugDetailsKopfdatenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtBulletDivider, TextView txtInventarnummer,
      TextView txtState, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBulletDivider = txtBulletDivider;
    this.txtInventarnummer = txtInventarnummer;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(WerkzeugDetailsViewModel model);

  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(WerkzeugDetailsKopfdatenSection item);

  public WerkzeugDetailsKopfdatenSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugDetailsKopfdatenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The non-deprecated factories delegate with DataBindingUtil.getDefaultComponent, so no custom
    // binding component is involved.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsKopfdatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // parent may be null here; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<SectionWerkzeugDetailsKopfdatenBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_kopfdaten, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SectionWerkzeugDetailsKopfdatenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsKopfdatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<SectionWerkzeugDetailsKopfdatenBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_kopfdaten, null, false, bindingComponent);
  }

  @NonNull
  public static SectionWerkzeugDetailsKopfdatenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsKopfdatenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the head-data layout.
    return (SectionWerkzeugDetailsKopfdatenBinding)bind(bindingComponent, view, R.layout.section_werkzeug_details_kopfdaten);
  }
}
