/*
 * Abstract data-binding class for activity_eula: the static inflate and bind methods give
 * R.layout.activity_eula to ViewDataBinding, which creates the concrete binding, and mModel holds
 * the EulaViewModel that the subclass binds. No view is exposed as a field. Overloads without a
 * component use DataBindingUtil's default component.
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
import de.bradetor.mobil.commons.ui.eula.EulaViewModel;

/**
 * Base type for the activity_eula layout: the licence page and the buttons to decline or accept it.
 */
public abstract class ActivityEulaBinding extends ViewDataBinding {

    @Bindable
    protected EulaViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete subclass, which also decides how a model change triggers a
     * rebind.
     */
    public abstract void setModel(@Nullable EulaViewModel model);

    @Nullable
    public EulaViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent: a null root and attachToRoot false.
        return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
    }
    @NonNull
    public static ActivityEulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_eula, since bind picks the binding
        // by that layout id.
        return (ActivityEulaBinding)bind(component, view, R.layout.activity_eula);
    }
}
