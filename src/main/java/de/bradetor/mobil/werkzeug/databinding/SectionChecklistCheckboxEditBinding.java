/*
 * Abstract base for the yes/no checklist row that exposes both radio buttons and the bound
 * ChecklistCheckboxSection. Its static inflate and bind helpers resolve the concrete subclass
 * through the layout section_checklist_checkbox_edit. Subclasses implement setItem, which has to
 * store mItem because getItem only reads that field.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistCheckboxSection;

/**
 * Yes/no question of a checklist: label and radio group bound to a ChecklistCheckboxSection.
 */
public abstract class SectionChecklistCheckboxEditBinding extends ViewDataBinding {
  /**
   * The "no" answer, passed in by the subclass from its mapped view array.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton yes;

  @Bindable
  protected ChecklistCheckboxSection mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and it sizes the
   * listener slots in ViewDataBinding.
   */
  protected SectionChecklistCheckboxEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton no,
      RadioButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.yes = yes;
  }

  public abstract void setItem(@Nullable ChecklistCheckboxSection item);

  @Nullable
  public ChecklistCheckboxSection getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static SectionChecklistCheckboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and inflateInternal inflates the
   * layout and creates its binding in one call.
   */
  @NonNull
  @Deprecated
  public static SectionChecklistCheckboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistCheckboxEditBinding>inflateInternal(inflater, R.layout.section_checklist_checkbox_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  @NonNull
  public static SectionChecklistCheckboxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistCheckboxEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistCheckboxEditBinding>inflateInternal(inflater, R.layout.section_checklist_checkbox_edit, null, false, component);
  }

  /**
   * view is expected to be the root of a section_checklist_checkbox_edit layout, and the result is
   * cast to this type.
   */
  @NonNull
  public static SectionChecklistCheckboxEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistCheckboxEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionChecklistCheckboxEditBinding)bind(component, view, R.layout.section_checklist_checkbox_edit);
  }
}
