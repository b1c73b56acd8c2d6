/*
 * Base binding for the section_progress layout. It keeps a bindable ProgressSection item behind
 * getItem and an abstract setItem. Its static inflate and bind helpers pass
 * R.layout.section_progress to ViewDataBinding, using DataBindingUtil's default component unless a
 * component is passed in.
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
import de.bradetor.mobil.werkzeug.gears.sections.buchung.ProgressSection;

public abstract class SectionProgressBinding extends ViewDataBinding {
    @Bindable
    protected ProgressSection mItem;

    protected SectionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable ProgressSection Item);

    @Nullable
    public ProgressSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SectionProgressBinding)ViewDataBinding.<SectionProgressBinding>inflateInternal(inflater, R.layout.section_progress, root, attachToRoot, component);
    }
    @NonNull
    public static SectionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SectionProgressBinding)ViewDataBinding.<SectionProgressBinding>inflateInternal(inflater, R.layout.section_progress, null, false, component);
    }
    public static SectionProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view from section_progress instead of inflating
        // one.
        return (SectionProgressBinding)bind(component, view, R.layout.section_progress);
    }
}
