/*
 * Exposes the fragment_foto_edit layout as a typed binding. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, which returns the concrete subclass
 * holding the layout's views. Callers read the two public view fields directly and hand a
 * FotoEditViewModel to setModel. Subclasses implement setModel to store the model in mModel and
 * schedule a refresh of the colour list.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditViewModel;

public abstract class FragmentFotoEditBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout kritzelContainer;

    @NonNull
    public final RecyclerView recyclerViewColors;

    /**
     * Holds the current view model, which only subclasses write, through setModel; getModel
     * returns null until one is set.
     */
    @Bindable
    protected FotoEditViewModel mModel;

    /**
     * Receives views the subclass has already located, so the public final fields stay fixed for
     * the binding's lifetime; _localFieldCount sizes how many observables the base class can
     * track.
     */
    protected FragmentFotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout kritzelContainer, RecyclerView recyclerViewColors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kritzelContainer = kritzelContainer;
        this.recyclerViewColors = recyclerViewColors;
    }

    public abstract void setModel(@Nullable FotoEditViewModel model);

    @Nullable
    public FotoEditViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates relative to the given parent; with attachToRoot false the parent only supplies
     * layout parameters and the caller must add the root view itself.
     */
    @NonNull
    public static FragmentFotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFotoEditBinding>inflateInternal(inflater, R.layout.fragment_foto_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller decides where the returned root
     * view goes.
     */
    @NonNull
    public static FragmentFotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFotoEditBinding>inflateInternal(inflater, R.layout.fragment_foto_edit, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentFotoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFotoEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFotoEditBinding)bind(component, view, R.layout.fragment_foto_edit);
    }
}
