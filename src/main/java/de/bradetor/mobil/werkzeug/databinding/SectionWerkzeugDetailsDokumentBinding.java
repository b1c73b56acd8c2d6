/*
 * Abstract binding for section_werkzeug_details_dokument that exposes the title view and stores
 * the document item and the details view model. The static inflate overloads create the view tree
 * from this layout, and bind wraps a view already inflated from it. Both use the default data
 * binding component unless one is passed in. The setters are abstract so the implementation
 * handles change tracking, while the getters return the stored fields.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailDokumentSection;
import de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel;

public abstract class SectionWerkzeugDetailsDokumentBinding extends ViewDataBinding {
  /**
   * Title text view; the implementation also uses it as a click target and places the item's
   * action drawable on it.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Document item that supplies the title, the download state, the action drawable and the entry
   * passed on when the card is tapped.
   */
  @Bindable
  protected WerkzeugDetailDokumentSection mItem;

  @Bindable
  protected WerkzeugDetailsViewModel mModel;

  /**
   * Only the title is named here; the subclass keeps its other views privately.
   */
  protected SectionWerkzeugDetailsDokumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable WerkzeugDetailDokumentSection item);

  @Nullable
  public WerkzeugDetailDokumentSection getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable WerkzeugDetailsViewModel model);

  @Nullable
  public WerkzeugDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SectionWerkzeugDetailsDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is already added to root when the binding is
    // returned.
    return ViewDataBinding.<SectionWerkzeugDetailsDokumentBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_dokument, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugDetailsDokumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailsDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout attributes are not resolved against a container
    // until the caller adds the view.
    return ViewDataBinding.<SectionWerkzeugDetailsDokumentBinding>inflateInternal(inflater, R.layout.section_werkzeug_details_dokument, null, false, component);
  }

  public static SectionWerkzeugDetailsDokumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionWerkzeugDetailsDokumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from section_werkzeug_details_dokument so that its tag
    // matches this binding type.
    return (SectionWerkzeugDetailsDokumentBinding)bind(component, view, R.layout.section_werkzeug_details_dokument);
  }
}
