/*
 * Declares the abstract binding for the section_title layout, with one bindable TitleSection item;
 * the concrete subclass implements setItem and the getter returns the last stored item. The static
 * inflate and bind factories resolve the layout through R.layout.section_title, using
 * DataBindingUtil's default component unless one is passed in.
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

import de.bradetor.mobil.werkzeug.gears.sections.base.TitleSection;

public abstract class SectionTitleBinding extends ViewDataBinding {
  // variables
  @Bindable protected TitleSection mItem;

  protected SectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TitleSection Item);

  @Nullable
  public TitleSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates section_title and creates the binding class that belongs to that
    // layout id.
    return ViewDataBinding.<SectionTitleBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_title, root, attachToRoot, component);
  }
  @NonNull
  public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<SectionTitleBinding>inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_title, null, false, component);
  }
  @NonNull
  public static SectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tag identifies it as the root of a section_title layout; bind
    // works on a view that already exists.
    return (SectionTitleBinding)bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_title);
  }
}
