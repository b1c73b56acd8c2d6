/*
 * Abstract data-binding class for the section_entity_selection layout, holding one bindable
 * EntitySelectionSection in mItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for section_entity_selection: a booking field that opens an entity selection.
 */
public abstract class SectionEntitySelectionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection mItem;

    protected SectionEntitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so every instance the factories below return must implement it; getItem only
     * returns mItem, so it shows whatever that implementation stores there.
     */
    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection Item);

    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this class throws ClassCastException if the inflated layout yields a binding
        // of another class.
        return (SectionEntitySelectionBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_entity_selection, root, attachToRoot, component);
    }
    @NonNull
    public static SectionEntitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (SectionEntitySelectionBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_entity_selection, null, false, component);
    }
    @NonNull
    public static SectionEntitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionEntitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (SectionEntitySelectionBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_entity_selection);
    }
}
