/*
 * Abstract base for the checklist choice row that exposes the spinner and the bound
 * ChecklistComboboxSection. inflate and bind go through the layout section_checklist_combobox_edit
 * and return the concrete subclass. getItem reads mItem, which subclasses set in their setItem.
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
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistComboboxSection;

/**
 * Choice question of a checklist: hint and spinner bound to a ChecklistComboboxSection.
 */
public abstract class SectionChecklistComboboxEditBinding extends ViewDataBinding {
  /**
   * The spinner is passed in from the subclass's mapped views and is public so callers can reach
   * it directly.
   */
  @NonNull
  public final Spinner combobox;

  @Bindable
  protected ChecklistComboboxSection mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected SectionChecklistComboboxEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner combobox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combobox = combobox;
  }

  public abstract void setItem(@Nullable ChecklistComboboxSection item);

  @Nullable
  public ChecklistComboboxSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionChecklistComboboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and inflateInternal inflates the
   * layout and creates its binding in one call.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistComboboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistComboboxEditBinding>inflateInternal(inflater, R.layout.section_checklist_combobox_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SectionChecklistComboboxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistComboboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistComboboxEditBinding>inflateInternal(inflater, R.layout.section_checklist_combobox_edit, null, false, component);
  }

  @NonNull
  public static SectionChecklistComboboxEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of a section_checklist_combobox_edit layout, and the result is
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistComboboxEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionChecklistComboboxEditBinding)bind(component, view, R.layout.section_checklist_combobox_edit);
  }
}
