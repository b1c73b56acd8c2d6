/*
 * Base type for the image dialog's binding. It exposes no views, only the WerkzeugDetailsViewModel
 * slot that the concrete binding routes row clicks to. getModel reads the field that the concrete
 * setModel writes. The inflate and bind overloads all go through this layout id, and the short
 * forms fill in DataBindingUtil's default component.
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
 * Binding for dialog_werkzeug_details_foto_editieren: gallery, camera and delete rows of the image dialog.
 */
public abstract class DialogWerkzeugDetailsFotoEditierenBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel mModel;

    /**
     * The layout exposes no views as fields, so only the component, the root and the local field
     * count are passed on.
     */
    protected DialogWerkzeugDetailsFotoEditierenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * DialogWerkzeugDetailsFotoEditierenBindingImpl implements this by storing the value only,
     * without scheduling a rebind.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.ui.werkzeugdetails.WerkzeugDetailsViewModel getModel() {
        // Null until a model is set; while it is null, the concrete binding ignores row clicks.
        return mModel;
    }

    @NonNull
    public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag pass to inflateInternal unchanged, and the result is cast to
        // this type.
        return (DialogWerkzeugDetailsFotoEditierenBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.dialog_werkzeug_details_foto_editieren, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWerkzeugDetailsFotoEditierenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root.
        return (DialogWerkzeugDetailsFotoEditierenBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.dialog_werkzeug_details_foto_editieren, null, false, component);
    }
    @NonNull
    public static DialogWerkzeugDetailsFotoEditierenBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWerkzeugDetailsFotoEditierenBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the superclass pick the matching binding for an already
        // inflated view.
        return (DialogWerkzeugDetailsFotoEditierenBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.dialog_werkzeug_details_foto_editieren);
    }
}
