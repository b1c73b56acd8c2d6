/*
 * Abstract data-binding class for activity_account: the static inflate and bind methods give the
 * layout id to ViewDataBinding, which creates the concrete binding, and mModel holds the model
 * that subclasses bind. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones that take it explicitly.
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
import de.bradetor.mobil.commons.ui.account.AccountViewModel;

/**
 * Base type for the activity_account layout: its button opens the account picker of the model.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {

    @Bindable
    protected AccountViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses;
     * ActivityAccountBindingImpl passes 1, for the model.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implementation also registers the model for change events and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable AccountViewModel model);

    @Nullable
    public AccountViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent: a null root and attachToRoot false.
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_account, since bind picks the
        // binding by that layout id.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
