/*
 * Declares the abstract binding for the permission layout, with the static factories that build
 * one and a public permissionList field. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_permission. The bind overloads look up
 * the binding of a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the RecyclerView to the constructor
 * and implements setModel, which keeps mModel in step for getModel.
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
import androidx.recyclerview.widget.RecyclerView;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.permission.PermissionViewModel;

/**
 * Base type for the activity_permission layout. permissionList is found by id; the activity sets its adapter.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {

    /**
     * Assigned once, in the constructor, from the view the subclass finds by R.id.permission_list.
     * No binding expression updates it, so changes to the model leave the list as it is.
     */
    @NonNull
    public final RecyclerView permissionList;

    @Bindable
    protected PermissionViewModel mModel;

    /**
     * The subclass passes its mapped RecyclerView here after the three arguments that go to
     * ViewDataBinding.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView permissionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionList = permissionList;
    }

    public abstract void setModel(@Nullable PermissionViewModel model);

    @Nullable
    public PermissionViewModel getModel() {
        // Returns null until setModel has been called with a model.
        return mModel;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated root is added to the parent or only sized by
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated without a parent and not attached, so the caller must place it.
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
    }
    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to create or fetch the binding that belongs to the given view.
        return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
    }
}
