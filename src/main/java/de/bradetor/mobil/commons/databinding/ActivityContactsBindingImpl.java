/*
 * Concrete binding for activity_contacts: mapBindings fills 4 slots (the root LinearLayout, two
 * MaterialButtons and, through sViewsWithIds, the permission list), and the constructor hands slot
 * 3 up to the base class. mDirtyFlags holds bit 0 for a model set or replaced and bit 1 for full
 * invalidation. setModel, model change events and invalidateAll set bits and request a rebind.
 * executeBindings clears them under the lock and, if any was set, gives button 1 a listener
 * calling decline() and button 2 one calling requestPermissions(view) on the model, or removes
 * both when the model is null.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;

public class ActivityContactsBindingImpl extends ActivityContactsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // permission_list has an id but no binding expression, and it goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    private de.bradetor.mobil.commons.databinding.ActivityContactsBindingImpl.OnClickListenerImpl0 mModel0Listener;
    private de.bradetor.mobil.commons.databinding.ActivityContactsBindingImpl.OnClickListenerImpl1 mModel1Listener;

    public ActivityContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 and 2 the buttons, 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the model; the RecyclerView is only passed on, never
        // observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first executeBindings run the listener branch
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is harmless because executeBindings only tests
                // both bits together with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; the field starts at all ones and the constructor
            // sets it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id returns false without changing
        // anything.
        if (BR.model == variableId) {
            setModel((de.bradetor.mobil.commons.ui.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.commons.ui.contacts.ContactsViewModel Model) {
        // Slot 0 is registered for the new model before the field is set, so its changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.contacts.ContactsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.contacts.ContactsViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; executeBindings reads no
        // model property, only method references.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change made during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.commons.ui.contacts.ContactsViewModel model = mModel;
        android.view.View.OnClickListener modelListener0 = null;
        android.view.View.OnClickListener modelListener1 = null;

        // 0x3 covers both the model bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // Each button has its own listener object, created on the first non-null model
                    // and reused with each new model.
                    modelListener0 = (((mModel0Listener == null) ? (mModel0Listener = new de.bradetor.mobil.commons.databinding.ActivityContactsBindingImpl.OnClickListenerImpl0()) : mModel0Listener).setValue(model));
                    modelListener1 = (((mModel1Listener == null) ? (mModel1Listener = new de.bradetor.mobil.commons.databinding.ActivityContactsBindingImpl.OnClickListenerImpl1()) : mModel1Listener).setValue(model));
                }
        }
        // With a null model both listeners stay null, so both buttons lose their click handling
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(modelListener0);
            this.mboundView2.setOnClickListener(modelListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.contacts.ContactsViewModel value;
        public OnClickListenerImpl0 setValue(de.bradetor.mobil.commons.ui.contacts.ContactsViewModel value) {
            this.value = value;
            // Returns this, or null when value is null, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // decline acts on the model stored at the last rebind, without the clicked view.
            this.value.decline();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.contacts.ContactsViewModel value;
        /**
         * Same contract as OnClickListenerImpl0.setValue: null in, null out.
         */
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.commons.ui.contacts.ContactsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Unlike decline, the clicked view is passed on to requestPermissions.
            this.value.requestPermissions(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
