/*
 * Declares the typed binding for the section_divider_small layout, which holds a DividerSection as
 * its only variable. setItem is left to the concrete subclass, which stores the value in mItem for
 * getItem. The inflate and bind overloads create the binding or attach it to an existing view.
 * Each overload without a component forwards to its deprecated counterpart with DataBindingUtil's
 * default component.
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

/**
 * Binding for section_divider_small; the divider binds nothing.
 */
public abstract class SectionDividerSmallBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection mItem;

    /**
     * The local field count passed up is the number of observable slots the subclass can register.
     */
    protected SectionDividerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection Item);

    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection getItem() {
        // Returns the last value passed to setItem, or null if none was passed.
        return mItem;
    }

    @NonNull
    public static SectionDividerSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDividerSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is called without an explicit type argument.
        return (SectionDividerSmallBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_divider_small, root, attachToRoot, component);
    }
    @NonNull
    public static SectionDividerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDividerSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view
        // itself.
        return (SectionDividerSmallBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_divider_small, null, false, component);
    }
    @NonNull
    public static SectionDividerSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDividerSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so the view is bound as a section_divider_small root.
        return (SectionDividerSmallBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_divider_small);
    }
}
