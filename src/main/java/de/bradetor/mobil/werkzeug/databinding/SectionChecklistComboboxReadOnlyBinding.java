/*
 * Abstract base for the read-only choice row that holds only the ChecklistComboboxSection and
 * exposes no views. It resolves the layout section_checklist_combobox_read_only for inflate and
 * bind. getItem returns the mItem that the subclass setItem stores.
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
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistComboboxSection;

/**
 * Label and chosen entry of a ChecklistComboboxSection, read only.
 */
public abstract class SectionChecklistComboboxReadOnlyBinding extends ViewDataBinding {
  @Bindable
  protected ChecklistComboboxSection mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected SectionChecklistComboboxReadOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChecklistComboboxSection item);

  @Nullable
  public ChecklistComboboxSection getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static SectionChecklistComboboxReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistComboboxReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistComboboxReadOnlyBinding>inflateInternal(inflater, R.layout.section_checklist_combobox_read_only, root, attachToRoot, component);
  }

  @NonNull
  public static SectionChecklistComboboxReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistComboboxReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistComboboxReadOnlyBinding>inflateInternal(inflater, R.layout.section_checklist_combobox_read_only, null, false, component);
  }

  @NonNull
  public static SectionChecklistComboboxReadOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of a section_checklist_combobox_read_only layout, and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistComboboxReadOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionChecklistComboboxReadOnlyBinding)bind(component, view, R.layout.section_checklist_combobox_read_only);
  }
}
