/*
 * Declares the typed binding for the section_checklist_header layout, which takes one
 * ChecklistHeaderSection through setItem. Callers create it with an inflate overload, or attach it
 * to a view that is already inflated with bind. The concrete subclass stores the item in mItem,
 * and getItem reads it back. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, so every creation path uses the same layout id.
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
import de.bradetor.mobil.werkzeug.gears.sections.checklist.ChecklistHeaderSection;

/**
 * Row header of a checklist: position and description of a ChecklistHeaderSection.
 */
public abstract class SectionChecklistHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ChecklistHeaderSection mItem;

  protected SectionChecklistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChecklistHeaderSection item);

  @Nullable
  public ChecklistHeaderSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<SectionChecklistHeaderBinding>inflateInternal(inflater, R.layout.section_checklist_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<SectionChecklistHeaderBinding>inflateInternal(inflater, R.layout.section_checklist_header, null, false, component);
  }

  @NonNull
  public static SectionChecklistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecklistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view is treated as an instance of
    // section_checklist_header.
    return (SectionChecklistHeaderBinding)bind(component, view, R.layout.section_checklist_header);
  }
}
