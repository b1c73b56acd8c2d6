/*
 * Declares the binding for the item_permission layout: it holds the image view, the two text views
 * and the white circle view, plus the bindable item and info variables. Subclasses implement
 * setItem and setInfo. The static inflate and bind methods resolve a concrete instance through
 * ViewDataBinding, using the default binding component unless one is passed in.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.utils.PermissionHint;

public abstract class ItemPermissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView permissionExplanation;
    @NonNull
    public final android.widget.TextView permissionName;
    @NonNull
    public final View whiteCircle;
    @Bindable
    protected ItemInfo mInfo;
    @Bindable
    protected PermissionHint mItem;

    protected ItemPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView permissionExplanation,
        android.widget.TextView permissionName, View whiteCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.permissionExplanation = permissionExplanation;
        this.permissionName = permissionName;
        this.whiteCircle = whiteCircle;
    }

    public abstract void setInfo(@Nullable ItemInfo Info);

    @Nullable
    public ItemInfo getInfo() {
        return mInfo;
    }

    public abstract void setItem(@Nullable PermissionHint Item);

    @Nullable
    public PermissionHint getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so most callers need only the inflater, the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever binding inflateInternal returns for R.layout.item_permission.
        return (ItemPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the inflated view is not added to any view
        // group.
        return (ItemPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_permission, null, false, component);
    }
    @NonNull
    public static ItemPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (ItemPermissionBinding)bind(component, view, R.layout.item_permission);    }
}
