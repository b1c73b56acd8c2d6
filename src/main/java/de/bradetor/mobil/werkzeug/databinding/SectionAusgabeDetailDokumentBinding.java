/*
 * Declares the typed handle for the section_ausgabe_detail_dokument layout: one TextView field and
 * one bindable AusgabeDetailDokumentSection item. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, use the default component when none is given, and cast the result
 * to this type. The item setter is abstract, so how it refreshes the text view is left to the
 * concrete subclass.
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
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.AusgabeDetailDokumentSection;

public abstract class SectionAusgabeDetailDokumentBinding extends ViewDataBinding {
  /**
   * This text view is assigned once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final TextView bemerkung;

  /**
   * Holds the last item passed to setItem; getItem returns it, and it is null before any set.
   */
  @Bindable
  protected AusgabeDetailDokumentSection mItem;

  protected SectionAusgabeDetailDokumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bemerkung) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bemerkung = bemerkung;
  }

  public abstract void setItem(@Nullable AusgabeDetailDokumentSection Item);

  @Nullable
  public AusgabeDetailDokumentSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionAusgabeDetailDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves like the four-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionAusgabeDetailDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionAusgabeDetailDokumentBinding>inflateInternal(inflater, R.layout.section_ausgabe_detail_dokument, root, attachToRoot, component);
  }

  @NonNull
  public static SectionAusgabeDetailDokumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionAusgabeDetailDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<SectionAusgabeDetailDokumentBinding>inflateInternal(inflater, R.layout.section_ausgabe_detail_dokument, null, false, component);
  }

  public static SectionAusgabeDetailDokumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionAusgabeDetailDokumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from section_ausgabe_detail_dokument.
    return (SectionAusgabeDetailDokumentBinding)bind(component, view, R.layout.section_ausgabe_detail_dokument);
  }
}
