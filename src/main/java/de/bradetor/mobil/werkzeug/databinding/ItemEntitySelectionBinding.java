/*
 * Declares the typed binding for the item_entity_selection layout: it holds the bindable model,
 * item and info and offers static factories that either inflate that layout or attach to an
 * already inflated view. The setters are abstract, so a subclass decides how a new value is stored
 * and which views it refreshes; the getters return the last stored value. Every factory passes
 * R.layout.item_entity_selection to the data-binding library and casts the result to this type.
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

public abstract class ItemEntitySelectionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel mModel;
    @Bindable
    protected de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel mItem;
    @Bindable
    protected de.velvorio.ms.util.trampolin.recycler.ItemInfo mInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass will use; it is handed
     * straight to ViewDataBinding.
     */
    protected ItemEntitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel Model);
    @Nullable
    public de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel getModel() {
        return mModel;
    }
    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel Item);
    @Nullable
    public de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel.DisplayModel getItem() {
        return mItem;
    }
    public abstract void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info);
    @Nullable
    public de.velvorio.ms.util.trampolin.recycler.ItemInfo getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
        // the view is added to it only when attachToRoot is true.
        return (ItemEntitySelectionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_entity_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEntitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEntitySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEntitySelectionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_entity_selection, null, false, bindingComponent);
    }
    @NonNull
    public static ItemEntitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEntitySelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_entity_selection layout; the cast assumes the
        // binding returned for that layout is of this type.
        return (ItemEntitySelectionBinding)bind(bindingComponent, view, R.layout.item_entity_selection);
    }
}
