/*
 * Holds the views of activity_werkzeugbuchung and the WerkzeugbuchungViewModel the layout binds
 * to. The five view fields are set once by the constructor from arguments a concrete binding
 * supplies. The model field is written by the subclass's setModel and read back by getModel. The
 * static inflate and bind overloads all resolve to this layout id and return the binding cast to
 * this type.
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
 * Binding for activity_werkzeugbuchung, the booking wizard of WerkzeugbuchungFragment.
 */
public abstract class ActivityWerkzeugbuchungBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final de.bradetor.mobil.commons.ui.custom.AspectRatioLayout qrReader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvSections;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView werkzeugliste;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel mModel;

    /**
     * The concrete binding passes the views already cast from its bindings array. They are stored
     * as given, without a null check, and the final fields cannot be reassigned later.
     */
    protected ActivityWerkzeugbuchungBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , de.bradetor.mobil.commons.ui.custom.AspectRatioLayout qrReader
        , androidx.recyclerview.widget.RecyclerView rcvSections
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.recyclerview.widget.RecyclerView werkzeugliste
        ) {
        // The superclass must be set up before the view fields are assigned; Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.qrReader = qrReader;
        this.rcvSections = rcvSections;
        this.toolbar = toolbar;
        this.werkzeugliste = werkzeugliste;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind; this type only
     * declares the setter.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel getModel() {
        // The value is null until setModel has run, or again after setModel was called with null.
        return mModel;
    }

    @NonNull
    public static ActivityWerkzeugbuchungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWerkzeugbuchungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to inflateInternal unchanged, and the untyped result is
        // cast to this binding type.
        return (ActivityWerkzeugbuchungBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_werkzeugbuchung, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWerkzeugbuchungBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWerkzeugbuchungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // itself.
        return (ActivityWerkzeugbuchungBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_werkzeugbuchung, null, false, component);
    }
    @NonNull
    public static ActivityWerkzeugbuchungBinding bind(@NonNull View view) {
        // Like the other short overloads, this one uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWerkzeugbuchungBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the superclass choose the binding that matches the view; the cast
        // assumes that binding is of this type.
        return (ActivityWerkzeugbuchungBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.activity_werkzeugbuchung);
    }
}
