/*
 * Base binding for the section_footer layout. It holds the bindable WerkzeugDetailFooterSection
 * item and offers static inflate and bind helpers, all of which pass R.layout.section_footer to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is given, and
 * subclasses decide what setItem does.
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
import de.bradetor.mobil.werkzeug.gears.sections.details.WerkzeugDetailFooterSection;

public abstract class SectionFooterBinding extends ViewDataBinding {
    @Bindable
    protected WerkzeugDetailFooterSection mItem;

    protected SectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable WerkzeugDetailFooterSection Item);

    @Nullable
    public WerkzeugDetailFooterSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SectionFooterBinding)ViewDataBinding.<SectionFooterBinding>inflateInternal(inflater, R.layout.section_footer, root, attachToRoot, component);
    }
    @NonNull
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, by way of the overload below with null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SectionFooterBinding)ViewDataBinding.<SectionFooterBinding>inflateInternal(inflater, R.layout.section_footer, null, false, component);
    }
    public static SectionFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view inflated from section_footer, rather than
        // inflating a new one.
        return (SectionFooterBinding)bind(component, view, R.layout.section_footer);
    }
}
