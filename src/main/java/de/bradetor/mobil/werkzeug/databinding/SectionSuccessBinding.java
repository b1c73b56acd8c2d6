/*
 * Base binding for the section_success layout. It exposes the txtSuccess TextView directly and
 * holds two bindable variables, a SuccessSection item and a WerkzeugbuchungViewModel model, each
 * with a getter and an abstract setter. The static inflate and bind helpers pass
 * R.layout.section_success to ViewDataBinding with DataBindingUtil's default component unless one
 * is supplied.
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
import de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

public abstract class SectionSuccessBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can reach the success text view without going through the
     * bindable variables; it is set once in the constructor.
     */
    @NonNull
    public final TextView txtSuccess;
    @Bindable
    protected SuccessSection mItem;
    @Bindable
    protected WerkzeugbuchungViewModel mModel;

    protected SectionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSuccess = txtSuccess;
    }
    public abstract void setItem(@Nullable SuccessSection Item);
    public abstract void setModel(@Nullable WerkzeugbuchungViewModel Model);

    @Nullable
    public SuccessSection getItem() {
        return mItem;
    }
    @Nullable
    public WerkzeugbuchungViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the view is attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SectionSuccessBinding)ViewDataBinding.<SectionSuccessBinding>inflateInternal(inflater, R.layout.section_success, root, attachToRoot, component);
    }
    @NonNull
    public static SectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SectionSuccessBinding)ViewDataBinding.<SectionSuccessBinding>inflateInternal(inflater, R.layout.section_success, null, false, component);
    }
    public static SectionSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from section_success rather than inflating
        // a new one.
        return (SectionSuccessBinding)bind(component, view, R.layout.section_success);
    }
}
