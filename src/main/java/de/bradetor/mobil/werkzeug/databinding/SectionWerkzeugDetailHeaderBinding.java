/*
 * Declares the binding for a header card: one public header text view and the bindable header
 * section it shows, with static helpers that inflate the section_werkzeug_detail_header layout or
 * bind an existing view of it. A subclass supplies setItem and the view update. The helpers
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailHeaderSection;

public abstract class SectionWerkzeugDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeader;

  /**
   * Protected so that a subclass assigns it in setItem; getItem only reads it.
   */
  @Bindable
  protected WerkzeugDetailHeaderSection mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected SectionWerkzeugDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
  }

  public abstract void setItem(@Nullable WerkzeugDetailHeaderSection item);

  @Nullable
  public WerkzeugDetailHeaderSection getItem() {
    return mItem;
  }

  @NonNull
  public static SectionWerkzeugDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionWerkzeugDetailHeaderBinding>inflateInternal(inflater, R.layout.section_werkzeug_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionWerkzeugDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached to anything.
    return ViewDataBinding.<SectionWerkzeugDetailHeaderBinding>inflateInternal(inflater, R.layout.section_werkzeug_detail_header, null, false, component);
  }

  @NonNull
  public static SectionWerkzeugDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionWerkzeugDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (SectionWerkzeugDetailHeaderBinding)bind(component, view, R.layout.section_werkzeug_detail_header);
  }
}
