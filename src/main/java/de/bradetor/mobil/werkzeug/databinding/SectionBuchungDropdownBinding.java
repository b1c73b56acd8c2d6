/*
 * Abstract binding for the dropdown section layout that exposes its spinner and holds the
 * observable dropdown section item, with inflate and bind factories for the
 * section_buchung_dropdown layout. Overloads without a binding component fill in DataBindingUtil's
 * default component. The deprecated overloads do the inflation and cast the result to this type.
 * Subclasses supply setItem and decide how the item reaches the spinner.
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

public abstract class SectionBuchungDropdownBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Spinner combobox;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection mItem;

    protected SectionBuchungDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner combobox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once from the subclass's view lookup; public and final, so callers can reach the
        // spinner directly.
        this.combobox = combobox;
    }

    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection Item);

    /**
     * Returns the item last stored by setItem, or null before the first call.
     */
    @Nullable
    public de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection getItem() {
        return mItem;
    }

    @NonNull
    public static SectionBuchungDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The unqualified four-argument call resolves to the deprecated overload below in this
        // class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SectionBuchungDropdownBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dropdown, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectionBuchungDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the inflated root is attached nowhere and gets no parent layout
        // parameters.
        return (SectionBuchungDropdownBinding)ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dropdown, null, false, bindingComponent);
    }
    @NonNull
    public static SectionBuchungDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionBuchungDropdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from this layout.
        return (SectionBuchungDropdownBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.section_buchung_dropdown);
    }
}
