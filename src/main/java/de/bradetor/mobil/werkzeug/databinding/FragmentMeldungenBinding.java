/*
 * Provides typed access to the fragment_meldungen layout. Static inflate and bind methods create
 * or attach an instance through ViewDataBinding, which returns the concrete subclass holding the
 * views. Callers use the public swipe-refresh layout and toolbar and pass a MeldungenViewModel to
 * the abstract setModel. The implementation uses that model to drive the message list and the
 * refresh state.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.meldungen.MeldungenViewModel;

public abstract class FragmentMeldungenBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Current view model as last passed to setModel; null until one is set.
     */
    @Bindable
    protected MeldungenViewModel mModel;

    /**
     * Views come in already resolved, so the public fields never change after construction;
     * _localFieldCount sizes the observable slots.
     */
    protected FragmentMeldungenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable MeldungenViewModel model);

    @Nullable
    public MeldungenViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates with the given parent; attachToRoot decides whether the root view is added to it
     * immediately.
     */
    @NonNull
    public static FragmentMeldungenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeldungenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMeldungenBinding>inflateInternal(inflater, R.layout.fragment_meldungen, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, leaving the caller to place the returned root view.
     */
    @NonNull
    public static FragmentMeldungenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeldungenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMeldungenBinding>inflateInternal(inflater, R.layout.fragment_meldungen, null, false, component);
    }

    /**
     * Creates the binding for an existing view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentMeldungenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit binding component; the other forms pass
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static FragmentMeldungenBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMeldungenBinding)bind(component, view, R.layout.fragment_meldungen);
    }
}
