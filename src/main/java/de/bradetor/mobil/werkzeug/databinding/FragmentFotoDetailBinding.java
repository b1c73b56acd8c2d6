/*
 * Declares the binding type for the fragment_foto_detail layout. It exposes public fields for the
 * views callers may reach directly, holds the bindable model, and offers static factories that
 * inflate or bind that layout. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads cast the result of
 * ViewDataBinding.inflateInternal or bind to this type. A subclass supplies setModel and fills the
 * view fields through the protected constructor.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFotoDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateText;
    @NonNull
    public final android.widget.TextView dateTextReadOnly;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meta;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note;
    @NonNull
    public final android.widget.FrameLayout notes;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout timeText;
    @NonNull
    public final android.widget.TextView timeTextReadOnly;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel mModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; each view argument is
     * stored in the field of the same name.
     */
    protected FragmentFotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout dateText
        , android.widget.TextView dateTextReadOnly
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.ConstraintLayout meta
        , com.google.android.material.textfield.TextInputEditText note
        , android.widget.FrameLayout notes
        , com.google.android.material.textfield.TextInputLayout timeText
        , android.widget.TextView timeTextReadOnly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.dateTextReadOnly = dateTextReadOnly;
        this.img = img;
        this.meta = meta;
        this.note = note;
        this.notes = notes;
        this.timeText = timeText;
        this.timeTextReadOnly = timeTextReadOnly;
    }

    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFotoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.fragment_foto_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (FragmentFotoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.fragment_foto_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFotoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentFotoDetailBinding)bind(bindingComponent, view, de.bradetor.mobil.werkzeug.R.layout.fragment_foto_detail);
    }
}
