/*
 * Abstract base binding for fragment_werkzeug_scan. It holds the app bar, the FrameLayout used as
 * the reader container and the toolbar, along with the bindable WerkzeugScanViewModel. The inflate
 * and bind factories resolve the layout through ViewDataBinding, which returns the concrete
 * binding for the inflated variant. The overloads without a component forward with the default
 * component from DataBindingUtil.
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
 * Binding for fragment_werkzeug_scan (portrait and landscape): reader container, scanned list, done/proceed.
 */
public abstract class FragmentWerkzeugScanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Reader container whose visibility the implementing binding sets from the model's reader
     * flag.
     */
    @NonNull
    public final android.widget.FrameLayout qrReader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel mModel;

    /**
     * Only views with ids or expressions that code reaches from outside arrive here; the list and
     * the buttons stay private to the subclass.
     */
    protected FragmentWerkzeugScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout qrReader
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.qrReader = qrReader;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the implementing binding can register the model for observation and schedule a
     * rebind.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWerkzeugScanBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWerkzeugScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout params that would come from a parent are dropped.
        return (FragmentWerkzeugScanBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan, null, false, component);
    }
    @NonNull
    public static FragmentWerkzeugScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWerkzeugScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets bind check that the view really was inflated from
        // fragment_werkzeug_scan.
        return (FragmentWerkzeugScanBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.fragment_werkzeug_scan);
    }
}
