/*
 * Declares the typed binding for the activity_impressum layout: every inflate and bind factory
 * resolves to that layout and returns an instance whose setModel is supplied by a subclass. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the deprecated overloads, which call into ViewDataBinding. getModel reads back the model that
 * the subclass stored.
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
import de.bradetor.mobil.commons.ui.impressum.ImpressumViewModel;

public abstract class ActivityImpressumBinding extends ViewDataBinding {
    /**
     * Holds the view model last passed to setModel; it is null until one is set or after null is
     * passed.
     */
    @Bindable
    protected ImpressumViewModel mModel;

    /**
     * The local field count tells the base class how many observed objects the subclass may
     * register.
     */
    protected ActivityImpressumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ImpressumViewModel model);
    @Nullable
    public ImpressumViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImpressumBinding>inflateInternal(inflater, R.layout.activity_impressum, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImpressumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root view detached, so the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityImpressumBinding>inflateInternal(inflater, R.layout.activity_impressum, null, false, component);
    }
    @NonNull
    public static ActivityImpressumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImpressumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_impressum; bind maps the
        // existing view tree instead of inflating a new one.
        return (ActivityImpressumBinding)bind(component, view, R.layout.activity_impressum);
    }
}
