/*
 * Declares the binding for a chip section card: a public chip group and title view plus the
 * bindable item they show, with static helpers that inflate the
 * section_werkzeug_detail_chip_section layout or bind an existing view of it. setItem and the view
 * updates are left to a subclass. The helpers without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads.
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

import com.google.android.material.chip.ChipGroup;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailChipSection;

public abstract class SectionWerkzeugDetailChipSectionBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so that a subclass assigns it in setItem; getItem only reads it.
   */
  @Bindable
  protected WerkzeugDetailChipSection mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected SectionWerkzeugDetailChipSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable WerkzeugDetailChipSection item);

  @Nullable
  public WerkzeugDetailChipSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugDetailChipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailChipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailChipSectionBinding>inflateInternal(inflater, R.layout.section_werkzeug_detail_chip_section, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugDetailChipSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailChipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<SectionWerkzeugDetailChipSectionBinding>inflateInternal(inflater, R.layout.section_werkzeug_detail_chip_section, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugDetailChipSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailChipSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (SectionWerkzeugDetailChipSectionBinding)bind(component, view, R.layout.section_werkzeug_detail_chip_section);
  }
}
