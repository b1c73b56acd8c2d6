/*
 * Abstract base for the divider section layout. It keeps a bindable DividerSection item and
 * inflates or binds R.layout.section_divider through ViewDataBinding and DataBindingUtil. The
 * concrete subclass supplies setItem.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.gears.sections.base.DividerSection;

public abstract class SectionDividerBinding extends ViewDataBinding {
    /**
     * getItem returns this field exactly as the subclass's setItem stored it.
     */
    @Bindable
    protected DividerSection mItem;

    /**
     * No views are exposed; only the observable field count goes up.
     */
    protected SectionDividerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable DividerSection Item);
    @Nullable
    public DividerSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionDividerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component with no parent, so the returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return (SectionDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_divider, null, false, component);
    }
    @NonNull
    public static SectionDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on inflateInternal returning the binding registered for
        // R.layout.section_divider.
        return (SectionDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_divider, root, attachToRoot, component);
    }
    public static SectionDividerBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionDividerBinding bind(@NonNull View view, Object component) {
        return (SectionDividerBinding)bind(component, view, R.layout.section_divider);
    }
}
