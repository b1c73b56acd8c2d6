/*
 * Gives typed access to the layout empty_view_werkzeuge and to its one bindable value, an
 * EmptyViewState called item. The static inflate and bind factories go through ViewDataBinding
 * with the default binding component. The concrete subclass supplies setItem, which stores the
 * value and starts the view update.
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

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.ui.werkzeuge.EmptyViewState;

public abstract class EmptyViewWerkzeugeBinding extends ViewDataBinding {
    /**
     * Read by getItem and written only through the subclass's setItem; it stays null until setItem
     * is called.
     */
    @Bindable
    protected EmptyViewState mItem;

    protected EmptyViewWerkzeugeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable EmptyViewState item);

    @Nullable
    public EmptyViewState getItem() {
        return mItem;
    }

    @NonNull
    public static EmptyViewWerkzeugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewWerkzeugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewWerkzeugeBinding>inflateInternal(inflater, R.layout.empty_view_werkzeuge, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewWerkzeugeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewWerkzeugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewWerkzeugeBinding>inflateInternal(inflater, R.layout.empty_view_werkzeuge, null, false, component);
    }

    /**
     * Expects a view inflated from empty_view_werkzeuge; bind looks up the binding for that layout
     * id through the default component.
     */
    public static EmptyViewWerkzeugeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewWerkzeugeBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyViewWerkzeugeBinding)bind(component, view, R.layout.empty_view_werkzeuge);
    }
}
