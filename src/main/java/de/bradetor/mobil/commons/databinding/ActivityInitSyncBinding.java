/*
 * Declares the abstract binding for the init-sync layout and the static factories that produce
 * one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_init_sync. Both bind overloads hand an already inflated view to the library
 * for that same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel and stores the
 * model in mModel, which is what getModel returns.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.init.InitSyncViewModel;

/**
 * Base type for the activity_init_sync layout: the list of sync steps, fed by the model's adapter.
 */
public abstract class ActivityInitSyncBinding extends ViewDataBinding {

    @Bindable
    protected InitSyncViewModel mModel;

    protected ActivityInitSyncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable InitSyncViewModel model);

    @Nullable
    public InitSyncViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityInitSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters; whether the root is also added to it depends
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInitSyncBinding>inflateInternal(inflater, R.layout.activity_init_sync, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInitSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInitSyncBinding>inflateInternal(inflater, R.layout.activity_init_sync, null, false, component);
    }
    @NonNull
    public static ActivityInitSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInitSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from activity_init_sync. The library looks up or
        // creates its binding by this layout id.
        return (ActivityInitSyncBinding)bind(component, view, R.layout.activity_init_sync);
    }
}
