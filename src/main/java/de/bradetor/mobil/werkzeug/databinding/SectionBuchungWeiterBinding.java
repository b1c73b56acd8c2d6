/*
 * Abstract binding for section_buchung_weiter that holds only the bindable WeiterSection item and
 * no view references. The inflate and bind factories resolve section_buchung_weiter through
 * ViewDataBinding. The overloads without a component forward the default component from
 * DataBindingUtil.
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
 * Binding for section_buchung_weiter: the wizard's next button.
 */
public abstract class SectionBuchungWeiterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection mItem;

    /**
     * No view fields are passed, because code needs no view of this layout by id; only the
     * observable slot count reaches ViewDataBinding.
     */
    protected SectionBuchungWeiterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding decides how the item is applied to the views.
     */
    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection Item);

    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection getItem() {
        // Returns mItem unchanged, which is null before any item has been assigned.
        return mItem;
    }

    @NonNull
    public static SectionBuchungWeiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungWeiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (SectionBuchungWeiterBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_weiter, root, attachToRoot, component);
    }
    @NonNull
    public static SectionBuchungWeiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungWeiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the layout params a parent would supply are not applied.
        return (SectionBuchungWeiterBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_weiter, null, false, component);
    }
    @NonNull
    public static SectionBuchungWeiterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungWeiterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from section_buchung_weiter, which bind checks
        // using the layout id.
        return (SectionBuchungWeiterBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.section_buchung_weiter);
    }
}
