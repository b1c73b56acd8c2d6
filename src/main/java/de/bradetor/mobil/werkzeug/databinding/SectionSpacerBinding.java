/*
 * Base binding for the section_spacer layout. It holds a bindable SpacerSection item exposed
 * through getItem, with setItem left to subclasses. The static inflate and bind helpers pass
 * R.layout.section_spacer to ViewDataBinding, using DataBindingUtil's default component when none
 * is given.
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
import de.bradetor.mobil.werkzeug.gears.sections.base.SpacerSection;

public abstract class SectionSpacerBinding extends ViewDataBinding {
    @Bindable
    protected SpacerSection mItem;

    protected SectionSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable SpacerSection Item);

    @Nullable
    public SpacerSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SectionSpacerBinding)ViewDataBinding.<SectionSpacerBinding>inflateInternal(inflater, R.layout.section_spacer, root, attachToRoot, component);
    }
    @NonNull
    public static SectionSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SectionSpacerBinding)ViewDataBinding.<SectionSpacerBinding>inflateInternal(inflater, R.layout.section_spacer, null, false, component);
    }
    public static SectionSpacerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionSpacerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from section_spacer.
        return (SectionSpacerBinding)bind(component, view, R.layout.section_spacer);
    }
}
