/*
 * Declares the typed toolbar view and the EntitySelectionViewModel slot of the
 * activity_entity_selection layout, together with the static ways to get a binding for it. Callers
 * either inflate the layout with an inflate overload or wrap an existing root with bind. Every
 * path ends at the layout id activity_entity_selection. Writing the model goes through the
 * abstract setModel, so the subclass can mark itself dirty and rebind.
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
 * Binding for activity_entity_selection: the toolbar and the list bound to model.adapter.
 */
public abstract class ActivityEntitySelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?> mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches. The
     * toolbar arrives already found in the layout's view array.
     */
    protected ActivityEntitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Subclasses must store the model and schedule a rebind; assigning mModel directly would leave
     * the views unchanged.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?> Model);

    @Nullable
    public de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel<?> getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add the default binding component before they
        // delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEntitySelectionBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_entity_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEntitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (ActivityEntitySelectionBinding) ViewDataBinding.inflateInternal(inflater, de.bradetor.mobil.werkzeug.R.layout.activity_entity_selection, null, false, component);
    }
    @NonNull
    public static ActivityEntitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEntitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_entity_selection layout.
        return (ActivityEntitySelectionBinding) bind(component, view, de.bradetor.mobil.werkzeug.R.layout.activity_entity_selection);
    }
}
