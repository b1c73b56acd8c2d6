/*
 * Declares the typed binding for the section_checklist_number_edit layout, which takes two values:
 * a ChecklistNumberSection through setItem and an int keyboard action through setImeOptions. Both
 * values are kept in protected fields. The concrete subclass assigns these fields, and the getters
 * read them back. Creation runs through the inflate overloads, or through bind on an existing
 * view. Each overload without a component forwards to its deprecated counterpart with
 * DataBindingUtil's default component.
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
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistNumberSection;

/**
 * Number question of a checklist bound to a ChecklistNumberSection; imeOptions is the keyboard action.
 */
public abstract class SectionChecklistNumberEditBinding extends ViewDataBinding {
  @Bindable
  protected ChecklistNumberSection mItem;

  @Bindable
  protected int mImeOptions;

  protected SectionChecklistNumberEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChecklistNumberSection item);

  @Nullable
  public ChecklistNumberSection getItem() {
    return mItem;
  }

  /**
   * The subclass decides how a new value reaches the views; this class only declares the setter.
   */
  public abstract void setImeOptions(int imeOptions);

  public int getImeOptions() {
    return mImeOptions;
  }

  @NonNull
  public static SectionChecklistNumberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistNumberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecklistNumberEditBinding>inflateInternal(inflater, R.layout.section_checklist_number_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SectionChecklistNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistNumberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached, and the caller must
    // add it itself.
    return ViewDataBinding.<SectionChecklistNumberEditBinding>inflateInternal(inflater, R.layout.section_checklist_number_edit, null, false, component);
  }

  @NonNull
  public static SectionChecklistNumberEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistNumberEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view, using this layout's fixed id.
    return (SectionChecklistNumberEditBinding)bind(component, view, R.layout.section_checklist_number_edit);
  }
}
