/*
 * Declares the typed views and the MainViewModel slot of the activity_main layout, together with
 * the static ways to get a binding for it. The bottom navigation and the fragment container are
 * set once in the constructor and stay fixed for the binding's lifetime, while the model can be
 * replaced at any time through setModel. Each inflate overload creates activity_main and each bind
 * overload wraps an existing root; all of them end at the same layout id.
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
 * Binding for activity_main: the NavHost container and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    /**
     * Final like bottomNav, so both views are fixed once the binding exists.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostContainer;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.main.MainViewModel mModel;

    /**
     * Both views arrive already found in the layout's view array: first the bottom navigation,
     * then the container.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
        , androidx.fragment.app.FragmentContainerView navHostContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.navHostContainer = navHostContainer;
    }

    /**
     * Abstract so that the concrete binding decides how a new model is stored and when the views
     * are refreshed; in this class mModel is only read, through getModel.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.main.MainViewModel Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.ui.main.MainViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is created detached. The non-deprecated overloads only supply
        // the default binding component before they delegate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_main layout.
        return (ActivityMainBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.activity_main);
    }
}
