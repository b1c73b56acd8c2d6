/*
 * Abstract binding for section_werkzeug_details_feld, a field row with a title and a value text
 * view bound to a single WerkzeugDetailSection item. The static inflate overloads create the view
 * tree from this layout, and bind wraps a view already inflated from it; each defaults to
 * DataBindingUtil.getDefaultComponent(). setItem is abstract so the implementation can track
 * changes and schedule a rebind, and getItem returns the stored field.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailSection;

public abstract class SectionWerkzeugDetailsFeldBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * This is the layout's only bindable variable, and this binding holds no view model.
   */
  @Bindable
  protected WerkzeugDetailSection mItem;

  /**
   * The subclass supplies both text views after mapping the layout; the local field count sizes
   * the observable slots the base class keeps.
   */
  protected SectionWerkzeugDetailsFeldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public abstract void setItem(@Nullable WerkzeugDetailSection item);

  @Nullable
  public WerkzeugDetailSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugDetailsFeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsFeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailsFeldBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_feld, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugDetailsFeldBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated detached and the caller must place
    // binding.getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsFeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailsFeldBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_feld, null, false, component);
  }

  public static SectionWerkzeugDetailsFeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugDetailsFeldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from section_werkzeug_details_feld so that its tag matches
    // this binding type.
    return (SectionWerkzeugDetailsFeldBinding)bind(component, view, R.layout.section_werkzeug_details_feld);
  }
}
