/*
 * Abstract binding for the section_werkzeug_details_bestandteil layout that exposes the layout's
 * two text views and stores the item and model variables the layout binds. The static inflate
 * overloads create the view tree from this layout and return a concrete binding. bind wraps a view
 * already inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the implementation can record
 * which variable changed and schedule a rebind, while the getters only return the stored fields.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugBestandteilSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class SectionWerkzeugDetailsBestandteilBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionWerkzeugBestandteilBezeichnungTxt;

  @NonNull
  public final TextView sectionWerkzeugBestandteilMengeTxt;

  /**
   * Item whose name, quantity and flag fill the row; it is written only through setItem, which
   * keeps change tracking in step with the stored value.
   */
  @Bindable
  protected WerkzeugBestandteilSection mItem;

  /**
   * View model that receives row clicks; it may be null, in which case a click does nothing.
   */
  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  /**
   * The subclass supplies these views after mapping the layout; the local field count tells the
   * base class how many observable sources can be registered.
   */
  protected SectionWerkzeugDetailsBestandteilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionWerkzeugBestandteilBezeichnungTxt,
      TextView sectionWerkzeugBestandteilMengeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionWerkzeugBestandteilBezeichnungTxt = sectionWerkzeugBestandteilBezeichnungTxt;
    this.sectionWerkzeugBestandteilMengeTxt = sectionWerkzeugBestandteilMengeTxt;
  }

  public abstract void setItem(@Nullable WerkzeugBestandteilSection item);

  @Nullable
  public WerkzeugBestandteilSection getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WerkzeugDetailsViewModel model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SectionWerkzeugDetailsBestandteilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsBestandteilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is already added to root when the binding is
    // returned.
    return ViewDataBinding.<SectionWerkzeugDetailsBestandteilBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_bestandteil, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugDetailsBestandteilBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated detached and the caller must place
    // binding.getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsBestandteilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailsBestandteilBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_bestandteil, null, false, component);
  }

  public static SectionWerkzeugDetailsBestandteilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugDetailsBestandteilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from section_werkzeug_details_bestandteil so that its tag
    // matches this binding type.
    return (SectionWerkzeugDetailsBestandteilBinding)bind(component, view, R.layout.section_werkzeug_details_bestandteil);
  }
}
