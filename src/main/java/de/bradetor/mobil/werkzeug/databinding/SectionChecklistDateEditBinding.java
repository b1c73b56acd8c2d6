/*
 * Abstract base for the checklist date row that holds only the ChecklistDateSection and exposes no
 * views. It resolves the layout section_checklist_date_edit for inflate and bind. getItem returns
 * the mItem that the subclass setItem stores.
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
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistDateSection;

/**
 * Date question of a checklist: hint and date field that opens the picker of a ChecklistDateSection.
 */
public abstract class SectionChecklistDateEditBinding extends ViewDataBinding {
  @Bindable
  protected ChecklistDateSection mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected SectionChecklistDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChecklistDateSection item);

  @Nullable
  public ChecklistDateSection getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static SectionChecklistDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistDateEditBinding>inflateInternal(inflater, R.layout.section_checklist_date_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  @NonNull
  public static SectionChecklistDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistDateEditBinding>inflateInternal(inflater, R.layout.section_checklist_date_edit, null, false, component);
  }

  /**
   * view is expected to be the root of a section_checklist_date_edit layout, and the result is
   * cast to this type.
   */
  @NonNull
  public static SectionChecklistDateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistDateEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionChecklistDateEditBinding)bind(component, view, R.layout.section_checklist_date_edit);
  }
}
