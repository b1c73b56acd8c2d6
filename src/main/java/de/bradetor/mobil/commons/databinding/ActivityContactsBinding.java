/*
 * Abstract data-binding class for activity_contacts: the static inflate and bind methods give
 * R.layout.activity_contacts to ViewDataBinding, which creates the concrete binding. The
 * subclass's constructor passes up the permission_list RecyclerView, kept here as a public final
 * field, while mModel holds the ContactsViewModel that setModel assigns. Overloads without a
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
import androidx.recyclerview.widget.RecyclerView;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.contacts.ContactsViewModel;

/**
 * Base type for the activity_contacts layout. permissionList is found by id; the activity sets its adapter.
 */
public abstract class ActivityContactsBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's binding slot 3, where the view is found by
     * its permission_list id.
     */
    @NonNull
    public final RecyclerView permissionList;

    @Bindable
    protected ContactsViewModel mModel;

    /**
     * permissionList is a constructor parameter because it is the one view exposed as a field.
     */
    protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView permissionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionList = permissionList;
    }

    /**
     * The subclass implementation also registers the model for change events and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable ContactsViewModel model);

    @Nullable
    public ContactsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent: a null root and attachToRoot false.
        return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
    }
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_contacts, since bind picks the
        // binding by that layout id.
        return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
    }
}
